/*
 * Holds the base URL and every relative endpoint path used by the Retrofit interfaces.
 */
package com.draroza.driver.data

class Constants {
    /**
     * Members are const val so they can serve as annotation arguments, which Kotlin allows only
     * for compile-time constants.
     */
    object Partial {
        // end points
        const val BASE_URL = "https://fleet-backend.example/api/"
        /**
         * Paths are relative and start without a slash, and BASE_URL ends in a slash, as Retrofit
         * requires of a base URL. ApiClient uses BASE_URL only when the fleet.api.url system
         * property is unset.
         */
        const val emailLogin = "auth/verify-otp"
        const val updateLocation = "common/update-coordinates"
        const val PROFILE_DETAILS = "profile/details"
        const val DRIVER_DETAILS = "driver/driver-details"
        const val VEHICLE_RC = "driver/driver-rc"
        const val DRIVER_LICENSE = "driver/view-driving-license"
        const val CONTACT_DETAILS = "driver/driving-contact-details"
        const val BUS_STATUS = "driver/bus-status"
        const val DRIVER_GET_OTP = "driver/get-otp"
        const val ROUTE_HOME = "route/home"
        const val VERFY_OTP_MOB_CHANGE = "driver/verify-otp-for-mobile-no-change"
        const val DRIVER_MOBILE_NO_UPDATE = "driver/mobile-no-update"
        const val UPDATE_TIME = "common/update-departure-time"
        const val DEPARTURE_HISTORY = "common/history-departure-time"
        const val DRIVER_BUS_LIST = "driver/bus-list"
        const val DRIVER_TRACKING_DETAILS = "driver/tracking-details"
        const val NOTIFICATION_LIST = "driver/notification-list"
        const val LOGOUT = "user-logout"
        const val DRIVER_SOS_NUMBER = "driver/sos-number"
        const val DRIVER_ENQUIRY_FORM = "driver/enquiry-form"
        const val DRIVER_ENQUIRY_SAVE = "driver/save-enquiry"
    }
}
