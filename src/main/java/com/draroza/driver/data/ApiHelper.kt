/*
 * Forwards each call one-to-one to the ApiInterfacee passed to the constructor, such as the
 * Retrofit-built one from ApiClient. It holds no state and adds no error handling. Every method is
 * a suspend function that must run in a coroutine, and a network failure or a non-2xx reply
 * reaches the caller as an exception thrown by Retrofit. Request models pass through unchanged,
 * and replies arrive already parsed by the Gson converter.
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

class ApiHelper(private val apiInterface: ApiInterfacee) {

    /**
     * Sign-in goes through the OTP-verification endpoint, with a request model from the customer
     * package and a reply model from the driver package.
     */
    suspend fun emailLogin(requestBody: EmailLoginReqModel): LoginResModel {
        return apiInterface.emailLogin(requestBody)
    }

    /**
     * Sent to the update-coordinates path, the same one ApiService posts raw bodies to.
     */
    suspend fun updateLocation(requestBody: UpdateLocationReqModel): UpdateLocationResModel {
        return apiInterface.updateLocation(requestBody)
    }

    suspend fun getProfileDetails(): GetProfileDetailsResponse {
        return apiInterface.getProfileDetails()
    }

    suspend fun getDriverDetails(): GetDriverDetailsResponse {
        return apiInterface.getDriverDetails()
    }

    suspend fun getDriverRc(): VehicleRcResponse {
        return apiInterface.getDriverRc()
    }

    suspend fun getDriverLicense(): GetDriverLicenseResponse {
        return apiInterface.getDriverLicense()
    }

    suspend fun getSosNo(): GetSosNOResponse {
        return apiInterface.getSosNo()
    }

    suspend fun getEnquiryForm(): GetEnquiryResponse {
        return apiInterface.getEnquiryForm()
    }

    suspend fun viewContactDetails(): ContactDetailsResponse {
        return apiInterface.viewContactDetails()
    }

    /**
     * Posts the status change; routeBusStopDetils also returns this BusStatusChangeResponse type.
     */
    suspend fun busStatusChange(requestBody: BusStatusChangeReq): BusStatusChangeResponse {
        return apiInterface.busStatusChange(requestBody)
    }

    /**
     * None of the OTP and phone-number calls below checks that another ran first, so any ordering
     * is left to the caller and the server.
     */
    suspend fun driverGetOtp(requestBody: DriverSendOtpReq): NoChangeGenerateotpResponse {
        return apiInterface.driverGetOtp(requestBody)
    }

    /**
     * A POST with no body, so Retrofit sends an empty request body to route/home.
     */
    suspend fun routeBusStopDetils(): BusStatusChangeResponse {
        return apiInterface.routeBusStopDetils()
    }

    suspend fun verifyOtpMobileNoChange(requestBody: VerifyOtpMobChangeReq): NoChangeOtpVerifyResponse {
        return apiInterface.verifyOtpMobileNoChange(requestBody)
    }

    suspend fun driverMobileNoUpdate(requestBody: ChangePhoneNoReq): ChangePhoneNoResponse {
        return apiInterface.driverMobileNoUpdate(requestBody)
    }

    /**
     * The reply is parsed as NoChangeOtpVerifyResponse, the same type as the OTP verification, so
     * both replies share one field layout.
     */
    suspend fun updateTime(requestBody: UpdateTimeRequestModel): NoChangeOtpVerifyResponse {
        return apiInterface.updateTime(requestBody)
    }

    /**
     * A GET with no parameters, so the history returned depends only on the server and the
     * Authorization token.
     */
    suspend fun departureHistory(): HistoryResModel {
        return apiInterface.departureHistory()
    }

    /**
     * Both tracking calls are POSTs that carry a request model, unlike the other reads, which are
     * plain GETs.
     */
    suspend fun driverBusList(requestBody: DriverBusListReq): DriverBusListResponse {
        return apiInterface.driverBusList(requestBody)
    }

    suspend fun driverTrackingDetails(requestBody: BusTrackingReq): BusTrackingDetailsResponse {
        return apiInterface.driverTrackingDetails(requestBody)
    }

    suspend fun getNotificationList(): NotificationsResModel {
        return apiInterface.getNotificationList()
    }

    /**
     * Logout is a GET; it sends the current token, and nothing here clears the stored one.
     */
    suspend fun logout(): LogoutResModel {
        return apiInterface.logout()
    }

    /**
     * Despite the get prefix, this POSTs the filled enquiry to the save path, while getEnquiryForm
     * reads the form with a GET.
     */
    suspend fun getEnquirySave(requestBody: EnquirySaveReq): EnquirySaveResponse {
        return apiInterface.getEnquirySave(requestBody)
    }



}
