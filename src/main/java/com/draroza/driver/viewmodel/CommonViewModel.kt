/*
 * Exposes each MainRepository call the screens make as a LiveData, and all of them are built by
 * one private helper, so every call has the same loading, result and error shape. A screen calls a
 * method and observes what it returns. The repository call runs on the IO dispatcher only once
 * that LiveData has an active observer. Each method call builds a new LiveData, so calling the
 * same method twice sends the request twice.
 */
package com.draroza.driver.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.draroza.customer.ui.activities.data.model.login.EmailLoginReqModel
import com.draroza.driver.data.Resource
import com.draroza.driver.data.model.busStatus.BusStatusChangeReq
import com.draroza.driver.data.model.driverDetails.ChangePhoneNoReq
import com.draroza.driver.data.model.driverDetails.DriverSendOtpReq
import com.draroza.driver.data.model.driverDetails.EnquirySaveReq
import com.draroza.driver.data.model.driverDetails.VerifyOtpMobChangeReq
import com.draroza.driver.data.model.trackDriver.BusTrackingReq
import com.draroza.driver.data.model.trackDriver.DriverBusListReq
import com.draroza.driver.data.model.updatelocation.UpdateLocationReqModel
import com.draroza.driver.data.model.updatetime.UpdateTimeRequestModel
import com.draroza.driver.data.repository.MainRepository
import kotlinx.coroutines.Dispatchers

/**
 * One LiveData per call: LOADING first, then SUCCESS with the parsed body, or ERROR with the
 * exception's message (an HTTP failure reads "HTTP 401 ...", which the screens match on).
 */
class CommonViewModel(private val mainRepository: MainRepository) : ViewModel() {

    /**
     * Call is a suspend lambda so repository functions can suspend inside the builder's coroutine.
     * Dispatchers.IO keeps the network work off the main thread, and emit hands each value back to
     * the main thread.
     */
    private fun <T> request(call: suspend () -> T) = liveData(Dispatchers.IO) {
        // Loading goes out before the call, so the screen shows its progress state even when the
        // call fails at once.
        emit(Resource.loading(data = null))
        try {
            // call() runs inside the argument to emit, so success is emitted only after the call
            // returns a value; a thrown exception skips this emit.
            emit(Resource.success(data = call()))
        } catch (exception: Exception) {
            // Every Exception lands here, timeouts included. A null message falls back to the
            // fixed text, so observers always get a non-null message.
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * The request body is captured by the lambda and read only when the LiveData becomes active.
     * Adding an endpoint takes one repository function plus one line like this.
     */
    fun emailLogin(requestBody: EmailLoginReqModel) = request { mainRepository.emailLogin(requestBody) }

    fun updateLocation(requestBody: UpdateLocationReqModel) = request { mainRepository.updateLocation(requestBody) }

    fun busStatusChange(requestBody: BusStatusChangeReq) = request { mainRepository.busStatusChange(requestBody) }

    fun driverGetOtp(requestBody: DriverSendOtpReq) = request { mainRepository.driverGetOtp(requestBody) }

    fun verifyOtpMobileNoChange(requestBody: VerifyOtpMobChangeReq) = request { mainRepository.verifyOtpMobileNoChange(requestBody) }

    fun driverMobileNoUpdate(requestBody: ChangePhoneNoReq) = request { mainRepository.driverMobileNoUpdate(requestBody) }

    fun updateTime(requestBody: UpdateTimeRequestModel) = request { mainRepository.updateTime(requestBody) }

    fun departureHistory() = request { mainRepository.departureHistory() }

    fun getProfileDetails() = request { mainRepository.getProfileDetails() }

    fun getDriverDetails() = request { mainRepository.getDriverDetails() }

    fun getDriverRc() = request { mainRepository.getDriverRc() }

    fun getDriverLicense() = request { mainRepository.getDriverLicense() }

    fun getSosNo() = request { mainRepository.getSosNo() }

    fun getEnquiryForm() = request { mainRepository.getEnquiryForm() }

    fun viewContactDetails() = request { mainRepository.viewContactDetails() }

    fun routeBusStopDetils() = request { mainRepository.routeBusStopDetils() }

    fun driverBusList(requestBody: DriverBusListReq) = request { mainRepository.driverBusList(requestBody) }

    fun getNotificationList() = request { mainRepository.getNotificationList() }

    /**
     * Logout uses the same wrapper, so a failed logout reaches the screen as an ordinary error
     * state.
     */
    fun logout() = request { mainRepository.logout() }

    fun driverTrackingDetails(requestBody: BusTrackingReq) = request { mainRepository.driverTrackingDetails(requestBody) }

    fun getEnquirySave(requestBody: EnquirySaveReq) = request { mainRepository.getEnquirySave(requestBody) }
}
