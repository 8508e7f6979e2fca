/*
 * Typed view holder for the otpverify_dialog layout, built on the data binding runtime. The eight
 * public fields are set once by the constructor, which the generated OtpverifyDialogBindingImpl
 * calls with the views it found by id. The static inflate and bind methods are the entry points.
 * The overloads without a component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those inflate or bind R.layout.otpverify_dialog through ViewDataBinding
 * and return the concrete binding as this type.
 */
package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draroza.driver.R;

/**
 * Base type for the OTP overlay: the number the OTP went to with its edit link, the OTP field, the
 * countdown, the resend link and the verify button. The root LinearLayout is llLayout.
 */
public abstract class OtpverifyDialogBinding extends ViewDataBinding {
    // Views for bindings
    public final androidx.appcompat.widget.AppCompatButton btnVerify;
    public final android.widget.TextView editPhone;
    public final android.widget.LinearLayout hideLi;
    public final android.widget.LinearLayout llLayout;
    public final com.draroza.driver.utils.otpCustomView.OtpView otpView;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvResend;
    public final android.widget.TextView tvTimer;

    /**
     * The order of the view parameters is fixed. Subclasses pass views positionally, so reordering
     * breaks them.
     */
    protected OtpverifyDialogBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final androidx.appcompat.widget.AppCompatButton btnVerify,final android.widget.TextView editPhone,final android.widget.LinearLayout hideLi,final android.widget.LinearLayout llLayout,final com.draroza.driver.utils.otpCustomView.OtpView otpView,final android.widget.TextView tvPhone,final android.widget.TextView tvResend,final android.widget.TextView tvTimer) {
        // The subclass passes 0 for the local field count, since this overlay observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.editPhone = editPhone;
        this.hideLi = hideLi;
        this.llLayout = llLayout;
        this.otpView = otpView;
        this.tvPhone = tvPhone;
        this.tvResend = tvResend;
        this.tvTimer = tvTimer;
    }

    public static OtpverifyDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have nothing to resolve against, and the
        // view comes back unattached for the caller to place.
        return OtpverifyDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtpverifyDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<OtpverifyDialogBinding>inflateInternal(inflater, R.layout.otpverify_dialog, null, false, component);
    }

    @NonNull
    public static OtpverifyDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Given a root, LayoutInflater builds llLayout's layout params from it even when
        // attachToRoot is false; with true the view is also added to root.
        return OtpverifyDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtpverifyDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.<OtpverifyDialogBinding>inflateInternal(inflater, R.layout.otpverify_dialog, root, attachToRoot, component);
    }

    public static OtpverifyDialogBinding bind(@NonNull final View view) {
        // Same as the two-argument bind, using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtpverifyDialogBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must be the root of otpverify_dialog for this cast to hold.
        return (OtpverifyDialogBinding)bind(component, view, R.layout.otpverify_dialog);
    }
}
