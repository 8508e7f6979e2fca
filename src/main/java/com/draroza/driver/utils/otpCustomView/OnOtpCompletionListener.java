package com.draroza.driver.utils.otpCustomView;

/**
 * Interface definition for a callback to be invoked when the OTP is filled with all the
 * combination.
 */
public interface OnOtpCompletionListener {

    /**
     * Invoked when the OTP is filled with all the combination.
     */
    void onOtpCompleted(String otp);
}
