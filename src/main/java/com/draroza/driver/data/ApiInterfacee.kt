/*
 * Declares the backend's REST endpoints for Retrofit, which builds the implementation at runtime
 * from the annotations; ApiClient creates it once as apiService. Each path is a constant from
 * Constants.Partial resolved against the base URL. Every @Body model is serialized to JSON by the
 * Gson converter, and each reply is parsed into the declared return type. Because the methods are
 * suspend functions returning the body type directly, a non-2xx status throws HttpException and a
 * connection failure throws IOException in the calling coroutine. ApiClient's interceptor adds the
 * Authorization and x-requested-with headers to every call.
 */
package com.draroza.driver.data

import com.draroza.customer.ui.activities.data.model.login.EmailLoginReqModel
import com.draroza.customer.ui.activities.data.model.logout.LogoutResModel
import com.draroza.customer.ui.activities.data.model.notification.NotificationsResModel
import com.draroza.driver.data.departureHistory.HistoryResModel
import com.draroza.driver.data.model.busStatus.BusStatusChangeReq
import com.draroza.driver.data.model.busStatus.BusStatusChangeResponse
import com.draroza.driver.data.model.driverDetails.ChangePhoneNoReq
import com.draroza.driver.data.model.driverDetails.ChangePhoneNoResponse
import com.draroza.driver.data.model.driverDetails.ContactDetailsResponse
import com.draroza.driver.data.model.driverDetails.DriverSendOtpReq
import com.draroza.driver.data.model.driverDetails.EnquirySaveReq
import com.draroza.driver.data.model.driverDetails.EnquirySaveResponse
import com.draroza.driver.data.model.driverDetails.GetDriverDetailsResponse
import com.draroza.driver.data.model.driverDetails.GetDriverLicenseResponse
import com.draroza.driver.data.model.driverDetails.GetEnquiryResponse
import com.draroza.driver.data.model.driverDetails.GetSosNOResponse
import com.draroza.driver.data.model.driverDetails.NoChangeGenerateotpResponse
import com.draroza.driver.data.model.driverDetails.NoChangeOtpVerifyResponse
import com.draroza.driver.data.model.driverDetails.VehicleRcResponse
import com.draroza.driver.data.model.driverDetails.VerifyOtpMobChangeReq
import com.draroza.driver.data.model.login.LoginResModel
import com.draroza.driver.data.model.profileDetails.GetProfileDetailsResponse
import com.draroza.driver.data.model.trackDriver.BusTrackingDetailsResponse
import com.draroza.driver.data.model.trackDriver.BusTrackingReq
import com.draroza.driver.data.model.trackDriver.DriverBusListReq
import com.draroza.driver.data.model.trackDriver.DriverBusListResponse
import com.draroza.driver.data.model.updatelocation.UpdateLocationReqModel
import com.draroza.driver.data.model.updatelocation.UpdateLocationResModel
import com.draroza.driver.data.model.updatetime.UpdateTimeRequestModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiInterfacee {

    /**
     * Paths have no leading slash, so they are appended to the base URL's path. With a base ending
     * in api/, driver/bus-list resolves under that api/ segment, while a leading slash would drop
     * it.
     */
    @POST(Constants.Partial.emailLogin)
    suspend fun emailLogin(@Body requestBody: EmailLoginReqModel): LoginResModel

    @POST(Constants.Partial.updateLocation)
    suspend fun updateLocation(@Body requestBody: UpdateLocationReqModel): UpdateLocationResModel

    /**
     * Annotation arguments must be compile-time constants, which is why every path comes from a
     * const val.
     */
    @GET(Constants.Partial.PROFILE_DETAILS)
    suspend fun getProfileDetails(): GetProfileDetailsResponse

    @GET(Constants.Partial.DRIVER_DETAILS)
    suspend fun getDriverDetails(): GetDriverDetailsResponse

    @GET(Constants.Partial.VEHICLE_RC)
    suspend fun getDriverRc(): VehicleRcResponse
    @GET(Constants.Partial.DRIVER_LICENSE)
    suspend fun getDriverLicense(): GetDriverLicenseResponse

    @GET(Constants.Partial.DRIVER_SOS_NUMBER)
    suspend fun getSosNo(): GetSosNOResponse

    @GET(Constants.Partial.DRIVER_ENQUIRY_FORM)
    suspend fun getEnquiryForm(): GetEnquiryResponse

    @POST(Constants.Partial.DRIVER_ENQUIRY_SAVE)
    suspend fun getEnquirySave(@Body requestBody: EnquirySaveReq): EnquirySaveResponse

    @GET(Constants.Partial.CONTACT_DETAILS)
    suspend fun viewContactDetails(): ContactDetailsResponse

    @POST(Constants.Partial.BUS_STATUS)
    suspend fun busStatusChange(@Body requestBody: BusStatusChangeReq): BusStatusChangeResponse

    @POST(Constants.Partial.DRIVER_GET_OTP)
    suspend fun driverGetOtp(@Body requestBody: DriverSendOtpReq): NoChangeGenerateotpResponse

    /**
     * Declared without parameters, so route/home receives an empty POST body and the server must
     * work from the token alone.
     */
    @POST(Constants.Partial.ROUTE_HOME)
    suspend fun routeBusStopDetils(): BusStatusChangeResponse

    @POST(Constants.Partial.VERFY_OTP_MOB_CHANGE)
    suspend fun verifyOtpMobileNoChange(@Body requestBody: VerifyOtpMobChangeReq): NoChangeOtpVerifyResponse

    @POST(Constants.Partial.DRIVER_MOBILE_NO_UPDATE)
    suspend fun driverMobileNoUpdate(@Body requestBody: ChangePhoneNoReq): ChangePhoneNoResponse

    /**
     * Returns the same model as verifyOtpMobileNoChange; Gson leaves fields absent from this reply
     * at their defaults and ignores any extra ones.
     */
    @POST(Constants.Partial.UPDATE_TIME)
    suspend fun updateTime(@Body requestBody: UpdateTimeRequestModel): NoChangeOtpVerifyResponse

    @GET(Constants.Partial.DEPARTURE_HISTORY)
    suspend fun departureHistory(): HistoryResModel

    @POST(Constants.Partial.DRIVER_BUS_LIST)
    suspend fun driverBusList(@Body requestBody: DriverBusListReq): DriverBusListResponse

    @POST(Constants.Partial.DRIVER_TRACKING_DETAILS)
    suspend fun driverTrackingDetails(@Body requestBody: BusTrackingReq): BusTrackingDetailsResponse

    @GET(Constants.Partial.NOTIFICATION_LIST)
    suspend fun getNotificationList(): NotificationsResModel

    /**
     * Logout uses GET, so it carries no body and relies on the Authorization header to identify
     * the session.
     */
    @GET(Constants.Partial.LOGOUT)
    suspend fun logout(): LogoutResModel


}
