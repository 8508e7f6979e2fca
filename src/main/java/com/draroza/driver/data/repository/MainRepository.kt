/*
 * Forwards each driver-app request to ApiHelper unchanged and returns its result, giving callers
 * one class to depend on for these network calls. Every method is a suspend function, so it must
 * be called from a coroutine. None catches errors, so any exception thrown by ApiHelper reaches
 * the caller. The class holds no state beyond the ApiHelper it is given, so calls are independent
 * of each other and can run in any order. Methods without a request body, such as departureHistory
 * or logout, take no arguments.
 */
package com.draroza.driver.data.repository

import com.draroza.customer.ui.activities.data.model.login.EmailLoginReqModel
import com.draroza.customer.ui.activities.data.model.logout.LogoutResModel
import com.draroza.customer.ui.activities.data.model.notification.NotificationsResModel
import com.draroza.driver.data.ApiHelper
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

/**
 * Takes its ApiHelper through the constructor, so the caller decides which instance serves every
 * request made through this repository.
 */
class MainRepository constructor(private val apiHelper: ApiHelper) {

    /**
     * Sends an email login body whose model comes from the customer package, and returns the
     * driver-package LoginResModel.
     */
    suspend fun emailLogin(requestBody: EmailLoginReqModel): LoginResModel {
        return apiHelper.emailLogin(requestBody)
    }

    /**
     * Posts the coordinates, location text and bus id, and returns a reply that carries status and
     * message, with an empty data payload.
     */
    suspend fun updateLocation(requestBody: UpdateLocationReqModel): UpdateLocationResModel {
        return apiHelper.updateLocation(requestBody)
    }

    suspend fun busStatusChange(requestBody: BusStatusChangeReq): BusStatusChangeResponse {
        return apiHelper.busStatusChange(requestBody)
    }

    /**
     * Requests an OTP for the driver; the response type is named for the phone-number change flow.
     */
    suspend fun driverGetOtp(requestBody: DriverSendOtpReq): NoChangeGenerateotpResponse {
        return apiHelper.driverGetOtp(requestBody)
    }

    suspend fun verifyOtpMobileNoChange(requestBody: VerifyOtpMobChangeReq):
            NoChangeOtpVerifyResponse {
        return apiHelper.verifyOtpMobileNoChange(requestBody)
    }

    suspend fun driverMobileNoUpdate(requestBody: ChangePhoneNoReq):
            ChangePhoneNoResponse {
        return apiHelper.driverMobileNoUpdate(requestBody)
    }

    /**
     * Sends the evening start time for a bus; the reply uses NoChangeOtpVerifyResponse, the same
     * type that verifyOtpMobileNoChange returns.
     */
    suspend fun updateTime(requestBody:
                           UpdateTimeRequestModel): NoChangeOtpVerifyResponse {
        return apiHelper.updateTime(requestBody)
    }

    suspend fun departureHistory(): HistoryResModel {
        return apiHelper.departureHistory()
    }

    suspend fun getProfileDetails(): GetProfileDetailsResponse {
        return apiHelper.getProfileDetails()
    }

    suspend fun getDriverDetails(): GetDriverDetailsResponse {
        return apiHelper.getDriverDetails()
    }

    suspend fun getDriverRc(): VehicleRcResponse {
        return apiHelper.getDriverRc()
    }

    suspend fun getDriverLicense(): GetDriverLicenseResponse {
        return apiHelper.getDriverLicense()
    }

    suspend fun getSosNo(): GetSosNOResponse {
        return apiHelper.getSosNo()
    }

    suspend fun getEnquiryForm(): GetEnquiryResponse {
        return apiHelper.getEnquiryForm()
    }

    suspend fun viewContactDetails(): ContactDetailsResponse {
        return apiHelper.viewContactDetails()
    }

    /**
     * Takes no request body and returns BusStatusChangeResponse, the same type that
     * busStatusChange returns.
     */
    suspend fun routeBusStopDetils(): BusStatusChangeResponse {
        return apiHelper.routeBusStopDetils()
    }

    suspend fun driverBusList(requestBody: DriverBusListReq): DriverBusListResponse {
        return apiHelper.driverBusList(requestBody)
    }

    suspend fun getNotificationList(): NotificationsResModel {
        return apiHelper.getNotificationList()
    }

    /**
     * Calls logout with no arguments; nothing in this class is cleared, since it keeps no session
     * state.
     */
    suspend fun logout(): LogoutResModel {
        return apiHelper.logout()
    }

    /**
     * Fetches tracking details for the bus described by BusTrackingReq.
     */
    suspend fun driverTrackingDetails(requestBody: BusTrackingReq): BusTrackingDetailsResponse {
        return apiHelper.driverTrackingDetails(requestBody)
    }

    /**
     * Submits the EnquirySaveReq body and returns EnquirySaveResponse, whereas getEnquiryForm
     * takes no body and returns GetEnquiryResponse.
     */
    suspend fun getEnquirySave(requestBody: EnquirySaveReq): EnquirySaveResponse {
        return apiHelper.getEnquirySave(requestBody)
    }
}
