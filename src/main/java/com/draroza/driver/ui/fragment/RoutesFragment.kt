/*
 * Shows the driver's bus route for a morning or evening shift and lets the driver track the bus,
 * change its status or change its start time. When the view is created, and on each shift toggle,
 * driverBusList sends the current timeOfDay with the stored FCM token. A successful response
 * becomes a one-row list for RoutesAdapter. Adapter clicks come back through
 * RecyclerItemClickListener: a track click goes to MainActivity, any other click stores busId and
 * opens a time picker whose HH:mm result goes to updateTimeApi, and status changes go to
 * busStatusChange. Each request shows the rlLoading overlay on LOADING and hides it on SUCCESS or
 * ERROR.
 */
package com.draroza.driver.ui.fragment

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.ContentValues.TAG
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.draroza.driver.R
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.data.model.busStatus.BusStatusChangeReq
import com.draroza.driver.data.model.trackDriver.DriverBusListReq
import com.draroza.driver.data.model.updatetime.UpdateTimeRequestModel
import com.draroza.driver.data.modelfactory.CommonModelFactory
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.databinding.FragmentRoutesBinding
import com.draroza.driver.listeners.RecyclerItemClickListener
import com.draroza.driver.ui.LoginActivity
import com.draroza.driver.ui.MainActivity
import com.draroza.driver.ui.fragment.adapter.RoutesAdapter
import com.draroza.driver.ui.fragment.adapterModel.BusListModel
import com.draroza.driver.utils.ProjectUtil
import com.draroza.driver.utils.Status
import com.draroza.driver.viewmodel.CommonViewModel

/**
 * Acts as the adapter's click listener, so the rows it builds report taps back here through
 * onItemClick and busStausChange.
 */
class RoutesFragment : Fragment(), RecyclerItemClickListener {
    private lateinit var binding : FragmentRoutesBinding
    private lateinit var mainActivity: MainActivity
    /**
     * Scoped to this fragment; the factory wraps ApiHelper over ApiClient.apiService, and each
     * view model call returns its own LiveData of a status-tagged resource.
     */
    private val viewModel: CommonViewModel by viewModels { CommonModelFactory(ApiHelper(ApiClient.apiService)) }

    /**
     * Shift code sent with every list and status request: the morning toggle sets "1" and the
     * evening toggle sets "2". The default of "1" means the first load asks for the morning shift.
     */
    private var timeOfDay = "1"
    /**
     * Stays empty until a non-track row click sets it; updateTimeApi sends whatever value it holds
     * at that moment.
     */
    private var busId = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_routes, container, false
        )
        // Requires MainActivity as the host. The reference is used for callTrackBusFragment and as
        // the context for dialogs, toasts and the network check.
        mainActivity = activity as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load runs with the default timeOfDay, before either toggle is tapped.
        driverBusList()
        // Highlights the morning tab and clears the evening background (resource 0 removes it),
        // then reloads for shift "1".
        binding.morningLayout.setOnClickListener {
            binding.morningLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.lightblue_round_bg)
            binding.eveningLayout.setBackgroundResource(0)
            binding.morningTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            binding.eveningTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey3))

            // Must be set before driverBusList, because the request reads timeOfDay when it is
            // built.
            timeOfDay = "1"
            driverBusList()
        }

        binding.eveningLayout.setOnClickListener {
            binding.eveningLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.lightblue_round_bg)
            binding.morningLayout.setBackgroundResource(0)
            binding.morningTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey3))
            binding.eveningTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))

            // Same order as the morning toggle: the new shift code is stored first so the reload
            // requests the evening list.
            timeOfDay = "2"
            driverBusList()
        }

    }

    /**
     * Sends the picked time with the busId stored by onItemClick. A true status toasts the server
     * message and reloads the list so the new time shows; a false status shows the server message
     * in a dialog instead.
     */
    private fun updateTimeApi(selectedTime : String) {
        if (ProjectUtil.isNetworkAvailable(mainActivity)){
            // Each call observes a new LiveData bound to the view's lifecycle, so this observer
            // ends with the fragment's view.
            viewModel.updateTime(UpdateTimeRequestModel(selectedTime,busId)).observe(viewLifecycleOwner, Observer {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            if(resource?.data?.status == true){
                                ProjectUtil.makeShortToast(context, resource?.data?.message)
                                driverBusList()
                            }else {
                                val builder = AlertDialog.Builder(mainActivity)
                                builder.setMessage(it.data?.message)
                                builder.setPositiveButton("Ok") { dialog, which ->
                                    dialog.cancel()
                                }
                                val alert = builder.create()
                                // The button color can only be set once the dialog is shown,
                                // because getButton returns the button only after the dialog's
                                // views exist.
                                alert.setOnShowListener {
                                    val button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                                    button.setTextColor(
                                        ContextCompat.getColor(
                                            mainActivity,
                                            R.color.black
                                        )
                                    )
                                }
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            hideProgressDialog()
                            Log.d(TAG, "print-->" + resource?.data?.status)
                            // Matches the error text case-insensitively. Any message containing
                            // "422" gets the connection-error dialog, and every other error
                            // message is shown as a toast.
                            if (it.message!!.contains("422", true)) {
                                val builder = AlertDialog.Builder(mainActivity)
                                builder.setMessage(getString(R.string.oops_internet_connection_error))
                                builder.setPositiveButton("Ok") { dialog, which ->
                                    dialog.cancel()
                                }
                                val alert = builder.create()
                                alert.setOnShowListener {
                                    val button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                                    button.setTextColor(
                                        ContextCompat.getColor(
                                            mainActivity,
                                            R.color.black
                                        )
                                    )
                                }
                                alert.show()
                            } else
                                Toast.makeText(mainActivity, it.message, Toast.LENGTH_SHORT).show()
                        }
                        // LOADING only shows the overlay; SUCCESS and ERROR both hide it, so each
                        // completed call clears it.
                        Status.LOADING -> showProgressDialog()
                    }
                }
            })
        }else {
            Toast.makeText(mainActivity, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fetches the driver's bus for the current timeOfDay using the FCM token from
     * SharedPreferences. A null bus switches to the empty view; otherwise one row is built and
     * shown.
     */
    private fun driverBusList() {
        if (ProjectUtil.isNetworkAvailable(mainActivity)){
            viewModel.driverBusList(DriverBusListReq(timeOfDay, SharedPreferences.fcmToken)).observe(viewLifecycleOwner, Observer {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            if(resource?.data?.status == true){
                                // When the server reports success but has no bus for this shift,
                                // the recycler is hidden and the empty view is shown.
                                if (resource.data!!.data!!.bus == null ){
                                    binding.emptyView.visibility = View.VISIBLE
                                    binding.routeRecycler.visibility = View.GONE
                                }else{
                                    binding.emptyView.visibility = View.GONE
                                    binding.routeRecycler.visibility = View.VISIBLE
                                    val bus = resource.data!!.data.bus
                                    // Always exactly one row. Calling toString on a nullable field
                                    // yields the text "null", so a missing startTime shows as
                                    // "null" rather than failing. The row also carries timeOfDay,
                                    // so the adapter knows which shift it belongs to.
                                    val list = arrayListOf<BusListModel> (
                                        BusListModel(
                                            bus?.startLebel.toString(),
                                            bus?.endLebel.toString(),
                                            bus?.startTime.toString(),
                                            bus?.endTime.toString(),
                                            bus?.getBusDetails?.vehicleNo.toString(),
                                            bus?.busId.toString(),
                                            bus?.busStatus.toString(),
                                            timeOfDay
                                        )
                                    )
                                    // Replaces the recycler's adapter and layout manager on every
                                    // successful load instead of updating the existing adapter.
                                    setRecyclerView(list)
                                }
                            }else {
                                val builder = AlertDialog.Builder(mainActivity)
                                builder.setMessage(it.data?.message)
                                builder.setPositiveButton("Ok") { dialog, which ->
                                    dialog.cancel()
                                }
                                val alert = builder.create()
                                alert.setOnShowListener {
                                    val button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                                    button.setTextColor(
                                        ContextCompat.getColor(
                                            mainActivity,
                                            R.color.black
                                        )
                                    )
                                }
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            hideProgressDialog()
                            Log.d(TAG, "print-->" + resource?.data?.status)
                            // A 401 anywhere in the error text clears the stored preferences and
                            // starts LoginActivity. CLEAR_TASK with NEW_TASK removes the current
                            // task, so back does not return here.
                            if (it.message!!.contains("401", true)) {
                                // Session expired: clear stored data and return to login
                                if(it.message!!.contains("401", true)){
                                    SharedPreferences.clearPref()
                                    val intent = Intent(context, LoginActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }
                            }
                            else
                                Toast.makeText(mainActivity, it.message, Toast.LENGTH_SHORT).show()
                        }
                        Status.LOADING -> showProgressDialog()

                    }
                }
            })
        }else {
            Toast.makeText(mainActivity, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds a new RoutesAdapter with this fragment as listener and the current timeOfDay, laid
     * out as a vertical list.
     */
    private fun setRecyclerView(list: ArrayList<BusListModel>) {
        val adapter = RoutesAdapter(list, this, timeOfDay)
        val mLayoutManager = LinearLayoutManager(context)
        binding.routeRecycler.layoutManager = mLayoutManager
        binding.routeRecycler.adapter = adapter
    }

    /**
     * The type is compared by exact string: only "track bus" opens tracking, and any other value
     * is handled as a start-time change.
     */
    override fun onItemClick(data: BusListModel, type: String) {
        if(type == "track bus"){
            mainActivity.callTrackBusFragment(data)
        }else{
            // busId has to be stored before the picker opens, because the time listener calls
            // updateTimeApi later and that call reads this field.
            busId = data.busId.toString()
            changeStartTimeDialog()
        }
    }

    /**
     * Forwards the adapter's status change with the fragment's current timeOfDay, reordering the
     * arguments to bus_id, time_of_day, status.
     */
    override fun busStausChange(status: String, bus_id: String) {
        busStatusChange(bus_id, timeOfDay, status)
    }

    /**
     * Posts the new status for one bus and shift. Success only toasts the message without
     * reloading the list. A refusal shows a dialog whose Ok button reloads the list so the row
     * matches the server again.
     */
    private fun busStatusChange(bus_id : String, time_of_day : String, status : String) {
        if (ProjectUtil.isNetworkAvailable(mainActivity)){
            // Unlike the other two calls, this observer is bound to the fragment, not its view.
            viewModel.busStatusChange(BusStatusChangeReq(time_of_day, bus_id, status)).observe(this, Observer {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            if(resource?.data?.status == true){
                                Toast.makeText(context,resource.data?.message.toString(), Toast.LENGTH_SHORT).show()
                            }else {
                                val builder = AlertDialog.Builder(mainActivity)
                                builder.setMessage(it.data?.message)
                                // The dialog cannot be dismissed by back or outside taps, so the
                                // Ok handler, and with it the reload, always runs.
                                builder.setCancelable(false)
                                builder.setPositiveButton("Ok") { dialog, which ->
                                    dialog.cancel()
                                    driverBusList()
                                }
                                val alert = builder.create()
                                alert.setOnShowListener {
                                    val button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                                    button.setTextColor(
                                        ContextCompat.getColor(
                                            mainActivity,
                                            R.color.black
                                        )
                                    )
                                }
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            hideProgressDialog()
                            Log.d(TAG, "print-->" + resource?.data?.status)
                            // Same split as in updateTimeApi: a "422" error shows the
                            // connection-error dialog, and any other error is toasted.
                            if (it.message!!.contains("422", true)) {
                                val builder = AlertDialog.Builder(mainActivity)
                                builder.setMessage(getString(R.string.oops_internet_connection_error))
                                builder.setPositiveButton("Ok") { dialog, which ->
                                    dialog.cancel()
                                }
                                val alert = builder.create()
                                alert.setOnShowListener {
                                    val button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                                    button.setTextColor(
                                        ContextCompat.getColor(
                                            mainActivity,
                                            R.color.black
                                        )
                                    )
                                }
                                alert.show()
                            } else
                                Toast.makeText(mainActivity, it.message, Toast.LENGTH_SHORT).show()
                        }
                        Status.LOADING -> showProgressDialog()
                    }
                }
            })
        }else {
            Toast.makeText(mainActivity, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun changeStartTimeDialog(){
        // Opens at 12:10 in 12-hour display (is24HourView is false). The chosen time is delivered
        // to timePickerDialogListener.
        TimePickerDialog(context, timePickerDialogListener, 12, 10, false).show()
    }

    /**
     * hourOfDay arrives as 0–23 even in 12-hour display, and both parts are zero-padded to two
     * digits: 9 and 5 give "09:05", while 14 and 30 give "14:30".
     */
    private val timePickerDialogListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
        val hrValue =  if(hourOfDay < 10)
            "0"+hourOfDay
        else hourOfDay.toString()

        val minValue = if(minute < 10)
            "0"+minute
        else minute.toString()
        // Sends the 24-hour HH:mm string; busId was already stored when the row was clicked.
        updateTimeApi(hrValue+":"+minValue)
    }

    /**
     * Shared by all three requests: LOADING shows the overlay inside this fragment's layout.
     */
    fun showProgressDialog() {
        binding.rlLoading.visibility = View.VISIBLE
    }

    /**
     * Called on both SUCCESS and ERROR, so the overlay clears whether the call succeeds or fails.
     */
    fun hideProgressDialog() {
        binding.rlLoading.visibility = View.GONE
    }
}
