/*
 * Hosts the driver's main screen: a header bar, one fragment container, several in-layout overlays
 * for changing the phone number, and a loading overlay. On creation it shows a disclosure dialog
 * and then a permission chain: notifications on API 33+, then fine location, then background
 * location on API 29+. The chain ends by sending ACTION_START to LocationService, and onDestroy
 * later sends ACTION_STOP. Network calls go through CommonViewModel, and their LOADING, SUCCESS
 * and ERROR states toggle rlLoading. Screens swap through loadFragment, and callBackPress maps the
 * current fragment to its parent screen.
 */
package com.draroza.driver.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.draroza.driver.R
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.backgroundlocation.LocationService
import com.draroza.driver.baseUtils.BaseActivity
import com.draroza.driver.data.model.driverDetails.ChangePhoneNoReq
import com.draroza.driver.data.model.driverDetails.DriverSendOtpReq
import com.draroza.driver.data.model.driverDetails.VerifyOtpMobChangeReq
import com.draroza.driver.data.model.trackDriver.DriverBusListReq
import com.draroza.driver.data.modelfactory.CommonModelFactory
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.databinding.ActivityMainBinding
import com.draroza.driver.ui.fragment.AccountFragment
import com.draroza.driver.ui.fragment.ContactDetailsFragment
import com.draroza.driver.ui.fragment.DepartureHistoryFragment
import com.draroza.driver.ui.fragment.EnquiryFragment
import com.draroza.driver.ui.fragment.NotificationFragment
import com.draroza.driver.ui.fragment.RCLicenceFragment
import com.draroza.driver.ui.fragment.RoutesFragment
import com.draroza.driver.ui.fragment.SettingsFragment
import com.draroza.driver.ui.fragment.TrackRouteFragment
import com.draroza.driver.ui.fragment.adapterModel.BusListModel
import com.draroza.driver.utils.ProjectUtil
import com.draroza.driver.utils.Status
import com.draroza.driver.viewmodel.CommonViewModel

/**
 * Its state is held in the fields below. Lifecycle callbacks, click listeners, LiveData-style
 * observers, countdown timers and a local broadcast receiver all read and write that state.
 */
class MainActivity : BaseActivity() {

    /**
     * Countdown behind the OTP resend link. It is null until the first OTP overlay opens.
     * startTimer cancels any previous instance before replacing it, and both the edit-phone tap
     * and a successful verification cancel it.
     */
    private var timer: CountDownTimer? = null

    /**
     * The viewModels delegate creates this on first access, using a factory that wraps ApiHelper
     * around ApiClient.apiService. Every network method in this class asks it for an observable
     * result.
     */
    private val viewModel : CommonViewModel by viewModels { CommonModelFactory(ApiHelper(ApiClient.apiService)) }
    /**
     * Inflated once, on first access. onCreate reads binding.root first, so every later binding
     * access works on the view tree that is actually on screen.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    /**
     * Greeting built by getDriverDetails in the form "Hi first last". It stays empty until that
     * call succeeds, so a callRoutesFragment that runs earlier shows an empty title.
     */
    private var userName: String = ""
    /**
     * Filled from the bus-list response and mirrored into SharedPreferences.setBusId. It stays
     * empty when the response carries no bus.
     */
    private var busId : String = ""
    /**
     * Loaded in initData from R.anim.slide_top and shared by every overlay that slides in. It has
     * to be loaded before any overlay is shown. The overlays open only from click listeners and
     * observers, which run after initData has loaded it.
     */
    private lateinit var slideUp: Animation
    // Registered ActivityResult handler
    private lateinit var requestMultiplePermissions: ActivityResultLauncher<Array<String>>
    /**
     * Requests fine location on its own. A grant continues to askForBGPermission, and a denial
     * only logs, which ends the chain.
     */
    private lateinit var requestLocationPerm: ActivityResultLauncher<String>
    /**
     * Requests background location. A grant starts LocationService with ACTION_START, and a denial
     * only logs, so the service is not started from here.
     */
    private lateinit var requestBGLocationPerm: ActivityResultLauncher<String>
    /**
     * Holds the last fragment handed to loadFragment. Each call method assigns a fresh instance to
     * it, so earlier instances are not reused.
     */
    private lateinit var fragment: Fragment
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationManager: LocationManager
    /**
     * Reacts to local broadcasts with the action MyFirebaseMessage by refreshing the notification
     * badge. It is created and registered in onCreate and removed in onDestroy.
     */
    private var messageReceiver: BroadcastReceiver? = null
    /**
     * Guards against registering the receiver twice. It also lets onDestroy unregister only a
     * receiver that was actually registered.
     */
    private var isReceiverRegistered = false

    /**
     * binding.root goes on screen before initData runs. initData loads the first fragment into
     * frameContainer, and that container view must already be in the activity's content view for
     * the transaction to find it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        try {
            // Initialize the receiver
            messageReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Call the method to display the notification count.
                    getNotificationCount()
                }
            }

            // Check if the receiver is already registered.
            if (!isReceiverRegistered) {
                // LocalBroadcastManager delivers only intents sent through it inside this app's
                // process. So the badge refresh fires on in-app sends of MyFirebaseMessage, never
                // on system-wide broadcasts.
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    messageReceiver!!,
                    IntentFilter("MyFirebaseMessage")
                )
                isReceiverRegistered = true
            }
        } catch (e: Exception) {
        }

        setWhite()
        initData()
    }
    /**
     * Registers the three permission launchers first, because registerForActivityResult must be
     * called before the activity reaches STARTED. The disclosure dialog uses those launchers
     * later. Next it loads the routes screen and starts the bus-list, FCM token and driver-details
     * requests. Last, it wires every header button and overlay control.
     */
    private fun initData() {
        // Reacts only to the POST_NOTIFICATIONS entry of the combined result, then rereads fine
        // location through hasLocationPermission. Example: notifications granted and location
        // denied leads to checkLocationPerm, which prompts for location again on its own. Both
        // denied leads to no call at all, so the chain stops.
        requestMultiplePermissions = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            for ((permissionName, isGranted) in permissions) {
                if (permissionName == Manifest.permission.POST_NOTIFICATIONS) {
                    // A denied notification permission still lets granted location go on.
                    if (isGranted || hasLocationPermission()) {
                        checkLocationPerm()
                    }
                }
            }
        }
        requestLocationPerm = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                askForBGPermission()
            } else {
                Log.d("TAG", "Location Permission is not $isGranted")
            }
        }

        requestBGLocationPerm = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                Log.d("TAG", "Background Location Permission is $isGranted")
                // This is the end point of the permission chain after a background grant.
                // askForBGPermission sends the same intent directly when no background prompt is
                // needed.
                val locationService = Intent(this, LocationService::class.java).apply {
                    action = LocationService.ACTION_START
                }
                startService(locationService)
            } else {
                Log.d("TAG", "Background Location Permission is not $isGranted")
            }
        }
        // Shown before any system permission prompt, so the driver sees the explanation first. Its
        // only button starts checkAndRequestPermissions.
        showDisclosureDialog()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Loads RoutesFragment as the first screen. userName is still empty at this point, and the
        // greeting appears only once getDriverDetails succeeds and writes the title.
        callRoutesFragment()
        // This request reads SharedPreferences.fcmToken, but getFcmToken on the next line fills
        // that value asynchronously. The first bus-list request may therefore carry whatever token
        // was stored before this launch.
        driverBusList()
        getFcmToken()
        // Every overlay's show method starts this animation, so it has to be loaded before any of
        // those methods can run.
        slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_top)

        binding.headerLayout.btnNotification.setOnClickListener {
            callNotificationFragment()
        }
        binding.headerLayout.btnProfile.setOnClickListener {
            callAccountFragment()
        }
        binding.headerLayout.btnBack.setOnClickListener {
            callBackPress()
        }
        binding.changePhoneDialog.hideLi.setOnClickListener{
            binding.changePhoneDialog.llLayout.visibility= View.GONE
        }
        // Closing the OTP overlay goes back to the number-entry overlay rather than ending the
        // flow. The countdown is left running on this path.
        binding.otpVerifyDialog.hideLi.setOnClickListener{
            binding.otpVerifyDialog.llLayout.visibility = View.GONE
            showChangeMobileDialog()
        }
        // Editing the number cancels the countdown before reopening the entry overlay, which
        // starts with a cleared field.
        binding.otpVerifyDialog.editPhone.setOnClickListener {
            binding.otpVerifyDialog.llLayout.visibility = View.GONE
            timer?.cancel()
            showChangeMobileDialog()
        }
        // The number is trimmed, so input made only of spaces counts as empty and is ignored
        // without a message. Otherwise it is sent as typed, with no format check here.
        binding.changePhoneDialog.btnNext.setOnClickListener {
            val phone = binding.changePhoneDialog.etPhone.text.toString().trim()
            if (phone.isNotEmpty() == true) {
                driverGetOtp(phone)
            }
        }
        // Only an empty OTP after trimming shows the toast. Any non-empty text, whatever its
        // length, is sent for verification.
        binding.otpVerifyDialog.btnVerify.setOnClickListener {
            val otp = binding.otpVerifyDialog.otpView.text.toString().trim()
            if (otp.isNotEmpty() == true) {
                verifyOtpMobileNoChange(otp)
            }else{
                Toast.makeText(this,"Please Enter Otp",Toast.LENGTH_SHORT).show()
            }
        }
        // Last step of the change flow, shown after verification succeeds. A blank new number is
        // ignored, and anything else is sent to the update call.
        binding.changePhoneNoDialog.btnNextUpdate.setOnClickListener {
            val phone = binding.changePhoneNoDialog.etPhone.text.toString().trim()
            if (phone.isNotEmpty() == true) {
                driverMobileNoUpdate(phone)
            }
        }
        // The SOS flag is read from SharedPreferences at tap time, not cached. When it is on, the
        // number is fetched from the server and shown in a dialog. When it is off, an alert tells
        // the driver to enable it in settings.
        binding.headerLayout.btnSos.setOnClickListener{
            if (SharedPreferences.sosStatus)
            {
                getSosNo()
            }else{
                sosAlertDialog()
            }
        }
        // Tapping resend asks for a new OTP for the entered number, restarts the countdown and sets
        // the link back to white.
        binding.otpVerifyDialog.tvResend.setOnClickListener {
            binding.otpVerifyDialog.tvResend.setTextColor(ContextCompat.getColor(this, R.color.white))
            startTimer()
            // The number is read from the entry overlay's field. That field keeps its text while
            // the OTP overlay is open, because showChangeMobileDialog clears it only when the
            // entry overlay opens again.
            driverGetOtp(binding.changePhoneDialog.etPhone.text.toString().trim())
        }
        // On success this sets the header title to the greeting and loads the profile image,
        // whatever screen is showing at that moment.
        getDriverDetails()
    }

    /**
     * The dialog cannot be cancelled, so back presses and outside taps leave it on screen. OK is
     * the only way forward, and it leads into checkAndRequestPermissions.
     */
    private fun showDisclosureDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.location_permission_required))
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.access_location))
        builder.setPositiveButton(R.string.ok) { dialog, which ->
            checkAndRequestPermissions()
        }
        builder.create().show()
    }

    // Method for checks and request access fine location and background location permission
    private fun checkAndRequestPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). There, a missing
        // grant is requested together with fine location in one prompt. On older versions, or once
        // notifications are granted, the chain starts at the location check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasNotificationPerm() == false) {
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            } else {
                checkLocationPerm()
            }
        } else {
            checkLocationPerm()
        }
    }

    // Method for checks and request access fine location given
    private fun checkLocationPerm() {
        // Example: with location already granted, this goes straight to askForBGPermission.
        // Without it, the system prompt appears, and requestLocationPerm's callback continues to
        // askForBGPermission on a grant.
        if (!hasLocationPermission()) {
            requestLocationPerm.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            askForBGPermission()
        }
    }

    // Method for checks and request for background location given
    private fun askForBGPermission() {
        // Below API 29 there is no background location permission, so LocationService starts
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasBGLocationPermission()) {
            requestBGLocationPerm.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            val locationService = Intent(this, LocationService::class.java).apply {
                action = LocationService.ACTION_START
            }
            startService(locationService)
        }
    }

    /**
     * Consulted only inside the API 33+ branch of checkAndRequestPermissions.
     */
    private fun hasNotificationPerm(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Used both to pick the next step of the chain and inside the multi-permission callback.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Reached only on API 29+, because the Q check in askForBGPermission short-circuits on older
     * versions before this call.
     */
    private fun hasBGLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Shown when SOS is off. The button colour is set in an OnShowListener because getButton
     * returns the button only once show has built the dialog's views. Every alert in this class
     * repeats that pattern.
     */
    private fun sosAlertDialog() {
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.please_turn_on_sos_from_settings))
        builder.setCancelable(false) // Setting cancelable false to allow only "OK" button click
        builder.setPositiveButton(
            getString(R.string.ok)
        ) { dialog: DialogInterface, _: Int -> dialog.cancel() }
        val alert: android.app.AlertDialog = builder.create()
        alert.setOnShowListener { dialogInterface: DialogInterface? ->
            val positiveButton: Button = alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
        alert.show()
    }

    //Method to request an OTP for changing the mobile number
    private fun driverGetOtp(mobileNo : String)
    {
        // Without a connection, only a toast is shown and nothing is sent. With one, the result is
        // observed with this activity as its lifecycle owner. Each call adds a new observer to the
        // result it returns.
        if (ProjectUtil.isNetworkAvailable(this)) {
            val getDriverGenerateOtp = DriverSendOtpReq(mobileNo = mobileNo)
            viewModel.driverGetOtp(getDriverGenerateOtp).observe(this) {
                if (it != null) {
                    // LOADING shows the loading overlay, and both SUCCESS and ERROR hide it before
                    // anything else. That keeps the overlay from staying up whatever the outcome.
                    when (it.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            // A successful transport can still carry status false. In that case
                            // the server's message is shown in an alert, and the flow stays on the
                            // number overlay.
                            if (it.data?.status==true) {
                                Toast.makeText(this, it?.data?.message.toString(), Toast.LENGTH_SHORT).show()
                                Log.d("dataresp", "data response is " + it.data?.data)
                                // The response's scalar field becomes the phone label in the OTP
                                // overlay. toString turns a missing value into the text null.
                                showOtpVerifyDialog(it.data?.data?.scalar.toString())
                            }else {
                                val builder: AlertDialog.Builder = android.app.AlertDialog.Builder(this)
                                builder.setMessage(it.data?.message)
                                builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.cancel() }
                                val alert: android.app.AlertDialog = builder.create()
                                alert.setOnShowListener { dialogInterface: DialogInterface? ->
                                    val positiveButton: Button =
                                        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                                    positiveButton.setTextColor(ContextCompat.getColor(this,
                                        R.color.black))
                                }
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            hideProgressDialog()
                            Log.d("ContentValues", "print-->" + it?.data?.status?.toString())
                            // An error message containing 422 gets the connection-error alert, and
                            // any other message is shown as a toast. The test is a
                            // case-insensitive substring match, so those digits anywhere in the
                            // text take the alert path.
                            if (it.message!!.contains("422", ignoreCase = true)) {
                                val builder: AlertDialog.Builder = android.app.AlertDialog.Builder(this)
                                builder.setMessage(getString(R.string.oops_internet_connection_error))
                                builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.cancel() }
                                val alert: android.app.AlertDialog = builder.create()
                                alert.setOnShowListener { dialogInterface: DialogInterface? ->
                                    val positiveButton: Button =
                                        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                                    positiveButton.setTextColor(
                                        ContextCompat.getColor(this,
                                            R.color.black)
                                    )
                                }
                                alert.show()
                            }else{
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        Status.LOADING -> {
                            showProgressDialog()
                        }
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT)
                .show()
        }
    }
    //Method to get the unseen notification count
    private fun getNotificationCount()
    {
        if (ProjectUtil.isNetworkAvailable(this)) {
            // Reuses the bus-list request and reads only unseenNotificationNo from its response.
            // It runs on every onResume and on each MyFirebaseMessage broadcast, so the badge
            // updates on both triggers.
            val driverBusList = DriverBusListReq(isApp = "1", fcmToken = SharedPreferences.fcmToken)
            viewModel.driverBusList(driverBusList).observe(this) {
                if (it != null) {
                    // LOADING falls into else and is ignored, so a badge refresh never shows the
                    // loading overlay. SUCCESS and ERROR still hide it.
                    when (it.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            if (it.data?.status==true) {
                                // Both data levels are asserted non-null once status is true. The
                                // count string goes straight to the badge through
                                // setUnSeenNotificationCount.
                                setUnSeenNotificationCount(it.data!!.data!!.unseenNotificationNo)
                            }else {
                                val builder: AlertDialog.Builder = android.app.AlertDialog.Builder(this)
                                builder.setMessage(it.data?.message)
                                builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.cancel() }
                                val alert: android.app.AlertDialog = builder.create()
                                alert.setOnShowListener { dialogInterface: DialogInterface? ->
                                    val positiveButton: Button =
                                        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                                    positiveButton.setTextColor(ContextCompat.getColor(this,
                                        R.color.black))
                                }
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            hideProgressDialog()
                            // A message containing 401 is treated as an ended session. Stored
                            // preferences are cleared, and LoginActivity starts with CLEAR_TASK
                            // plus NEW_TASK, which removes this activity's task. getSosNo,
                            // getDriverDetails and driverBusList follow the same rule.
                            if (it.message!!.contains("401", ignoreCase = true)) {
                                SharedPreferences.clearPref()
                                val intent = Intent(this, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }else{
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        else -> {}
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT)
                .show()
        }
    }
    //Method to verify the OTP for changing the mobile number
    private fun verifyOtpMobileNoChange(otp : String)
    {
        if (ProjectUtil.isNetworkAvailable(this)) {
            // Sends only the OTP; the number it belongs to was sent earlier by driverGetOtp.
            val verifyOtpMobChange = VerifyOtpMobChangeReq(otp = otp)
            viewModel.verifyOtpMobileNoChange(verifyOtpMobChange).observe(this) {
                if (it != null) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            if (it.data?.status==true) {
                                Toast.makeText(this, it?.data?.message.toString(), Toast.LENGTH_SHORT).show()
                                // The verified overlay replaces the OTP overlay. The countdown is
                                // then cancelled, so its onFinish no longer writes to the hidden
                                // OTP views.
                                showOtpVerifiedDialog()
                                timer?.cancel()
                                Log.d("dataresp", "data response is " + it.data?.data)
                            }else {
                                val builder: AlertDialog.Builder = android.app.AlertDialog.Builder(this)
                                builder.setMessage(it.data?.message)
                                builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.cancel() }
                                val alert: android.app.AlertDialog = builder.create()
                                alert.setOnShowListener { dialogInterface: DialogInterface? ->
                                    val positiveButton: Button =
                                        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                                    positiveButton.setTextColor(ContextCompat.getColor(this,
                                        R.color.black))
                                }
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            hideProgressDialog()
                            Log.d("ContentValues", "print-->" + it?.data?.status?.toString())
                            if (it.message!!.contains("422", ignoreCase = true)) {
                                val builder: AlertDialog.Builder = android.app.AlertDialog.Builder(this)
                                builder.setMessage(getString(R.string.oops_internet_connection_error))
                                builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.cancel() }
                                val alert: android.app.AlertDialog = builder.create()
                                alert.setOnShowListener { dialogInterface: DialogInterface? ->
                                    val positiveButton: Button =
                                        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                                    positiveButton.setTextColor(
                                        ContextCompat.getColor(this,
                                            R.color.black)
                                    )
                                }
                                alert.show()
                            }else{
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        Status.LOADING -> {
                            showProgressDialog()
                        }
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT)
                .show()
        }
    }
    //Method to update the driver's mobile number
    private fun driverMobileNoUpdate(mobileNo : String)
    {
        if (ProjectUtil.isNetworkAvailable(this)) {
            val changePhoneNoReq = ChangePhoneNoReq(mobileNo = mobileNo)
            viewModel.driverMobileNoUpdate(changePhoneNoReq).observe(this) {
                if (it != null) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            if (it.data?.status==true) {
                                Toast.makeText(this, it?.data?.message.toString(), Toast.LENGTH_SHORT).show()
                                // Success closes the final overlay and ends the change flow. On
                                // failure the overlay stays open, so the driver can edit the
                                // number and retry.
                                binding.changePhoneNoDialog.llLayout.visibility = View.GONE
                                Log.d("dataresp", "data response is " + it.data?.data)
                            }else {
                                val builder: AlertDialog.Builder = android.app.AlertDialog.Builder(this)
                                builder.setMessage(it.data?.message)
                                builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.cancel() }
                                val alert: android.app.AlertDialog = builder.create()
                                alert.setOnShowListener { dialogInterface: DialogInterface? ->
                                    val positiveButton: Button =
                                        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                                    positiveButton.setTextColor(ContextCompat.getColor(this,
                                        R.color.black))
                                }
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            hideProgressDialog()
                            Log.d("ContentValues", "print-->" + it?.data?.status?.toString())
                            if (it.message!!.contains("422", ignoreCase = true)) {
                                val builder: AlertDialog.Builder = android.app.AlertDialog.Builder(this)
                                builder.setMessage(getString(R.string.oops_internet_connection_error))
                                builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.cancel() }
                                val alert: android.app.AlertDialog = builder.create()
                                alert.setOnShowListener { dialogInterface: DialogInterface? ->
                                    val positiveButton: Button =
                                        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                                    positiveButton.setTextColor(
                                        ContextCompat.getColor(this,
                                            R.color.black)
                                    )
                                }
                                alert.show()
                            }else{
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        Status.LOADING -> {
                            showProgressDialog()
                        }
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT)
                .show()
        }
    }
    /**
     * Home screen: the profile button shows, the back icon hides, and the title becomes the
     * greeting. Each other call method does the reverse, hiding the profile button, showing back
     * and setting the title to R.string.back.
     */
    private fun callRoutesFragment() {
        binding.headerLayout.btnProfile.visibility= View.VISIBLE
        binding.headerLayout.backIcon.visibility = View.GONE
        binding.headerLayout.tvTitle.text = userName
        fragment = RoutesFragment()
        loadFragment(fragment)
    }

    private fun callNotificationFragment() {
        binding.headerLayout.btnProfile.visibility= View.GONE
        binding.headerLayout.backIcon.visibility = View.VISIBLE
        binding.headerLayout.tvTitle.text = getString(R.string.back)
        fragment = NotificationFragment()
        loadFragment(fragment)
    }

    private fun callAccountFragment() {
        binding.headerLayout.btnProfile.visibility= View.GONE
        binding.headerLayout.backIcon.visibility = View.VISIBLE
        binding.headerLayout.tvTitle.text = getString(R.string.back)
        fragment = AccountFragment()
        loadFragment(fragment)
    }

     /**
      * Public, like the other call methods without private, so code holding this activity can
      * switch screens. Back from here returns to the account screen.
      */
     fun callContactDetailsFragment() {
        binding.headerLayout.btnProfile.visibility= View.GONE
        binding.headerLayout.backIcon.visibility = View.VISIBLE
        binding.headerLayout.tvTitle.text = getString(R.string.back)
        fragment = ContactDetailsFragment()
        loadFragment(fragment)
    }

     /**
      * Starts the phone change flow and is also where the OTP overlay returns to. It clears the
      * number field so each pass begins empty.
      */
     fun showChangeMobileDialog() {
         binding.changePhoneDialog.etPhone.text.clear()
        binding.changePhoneDialog.llLayout.visibility = View.VISIBLE
        binding.changePhoneDialog.llLayout.startAnimation(slideUp)
    }

    /**
     * Swaps the entry overlay for the OTP overlay and clears any earlier OTP. It then sets s as
     * the phone label and starts a fresh 60-second countdown.
     */
    private fun showOtpVerifyDialog(s: String) {
        binding.changePhoneDialog.llLayout.visibility = View.GONE
        binding.otpVerifyDialog.llLayout.visibility = View.VISIBLE
        binding.otpVerifyDialog.otpView.text?.clear()
        binding.otpVerifyDialog.tvPhone.text = s
        binding.otpVerifyDialog.llLayout.startAnimation(slideUp)
        startTimer()
    }

    /**
     * Shows the success overlay for 4000 ms and then opens changePhoneNoDialog with an empty
     * field. The 1000 ms ticks do nothing. This timer is not stored in a field, so only its
     * onFinish has any effect.
     */
    private fun showOtpVerifiedDialog() {
        binding.otpVerifyDialog.llLayout.visibility = View.GONE
        binding.otpVerifiedDialog.llLayout.visibility = View.VISIBLE
        Glide.with(this).load(R.drawable.success)
            .into(binding.otpVerifiedDialog.animationView)
        binding.otpVerifiedDialog.llLayout.startAnimation(slideUp)
        object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.otpVerifiedDialog.llLayout.visibility= View.GONE
                binding.changePhoneNoDialog.llLayout.visibility= View.VISIBLE
                binding.changePhoneNoDialog.etPhone.text.clear()
                binding.changePhoneNoDialog.llLayout.startAnimation(slideUp)
            }
        }.start()

    }

    /**
     * The selected bus data is handed to TrackRouteFragment through its constructor. Back from
     * there returns to the routes screen.
     */
    fun callTrackBusFragment(data: BusListModel) {
        binding.headerLayout.btnProfile.visibility= View.GONE
        binding.headerLayout.backIcon.visibility = View.VISIBLE
        binding.headerLayout.tvTitle.text = getString(R.string.back)
        fragment = TrackRouteFragment(data)
        loadFragment(fragment)
    }

    fun callEnquiryFragment() {
        binding.headerLayout.btnProfile.visibility= View.GONE
        binding.headerLayout.backIcon.visibility = View.VISIBLE
        binding.headerLayout.tvTitle.text = getString(R.string.back)
        fragment = EnquiryFragment()
        loadFragment(fragment)
    }

    fun callSettingsFragment() {
        binding.headerLayout.btnProfile.visibility= View.GONE
        binding.headerLayout.backIcon.visibility = View.VISIBLE
        binding.headerLayout.tvTitle.text = getString(R.string.back)
        fragment = SettingsFragment()
        loadFragment(fragment)
    }

     fun callDepartureHistoryFragment() {
        binding.headerLayout.btnProfile.visibility= View.GONE
        binding.headerLayout.backIcon.visibility = View.VISIBLE
        binding.headerLayout.tvTitle.text = getString(R.string.back)
        fragment = DepartureHistoryFragment()
        loadFragment(fragment)
    }
    /**
     * The title is passed to RCLicenceFragment through its constructor. Back from there returns to
     * the account screen.
     */
    fun callRcLincenceFragment(title: String) {
        binding.headerLayout.btnProfile.visibility= View.GONE
        binding.headerLayout.backIcon.visibility = View.VISIBLE
        binding.headerLayout.tvTitle.text = getString(R.string.back)
        fragment = RCLicenceFragment(title)
        loadFragment(fragment)

    }
    /**
     * Builds a full-screen dialog from R.layout.sos_dialog with a transparent window background,
     * so only the layout's own views show. The number is shown and dialled through toString, so a
     * null number appears as the text null.
     */
    private fun sosDialog(sosNo : String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.sos_dialog)
        dialog.setCancelable(true)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val btnDisconnect = dialog.findViewById(R.id.btnDisconnect) as AppCompatButton
        val tvSosNo = dialog.findViewById(R.id.tvSosNo) as TextView
        val cdCall = dialog.findViewById(R.id.cdCall) as CardView
        tvSosNo.text = sosNo.toString()
        cdCall.setOnClickListener {
            openDialPad(this, sosNo.toString())
        }
        btnDisconnect.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
    }
    /**
     * ACTION_DIAL opens the dialler with the number filled in and leaves placing the call to the
     * user. No call permission is needed for it.
     */
    fun openDialPad(context: Context, phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        context.startActivity(intent)
    }
    /**
     * Each switch replaces the container's content with a fade and records the transaction on the
     * back stack. callBackPress does not pop that stack. It loads the parent screen as one more
     * transaction.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction().setCustomAnimations(
                android.R.animator.fade_in, android.R.animator.fade_out)
            .replace(R.id.frameContainer, fragment)
            .addToBackStack(null)
            .commit()
    }
    //Method to get user sos num
    private fun getSosNo()
    {
        if (ProjectUtil.isNetworkAvailable(this)) {
            // Reached only when SOS is on. Success opens sosDialog with the returned number, which
            // may be null.
            viewModel.getSosNo().observe(this) {
                if (it != null) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            if (it.data?.status==true) {
                                sosDialog(it.data?.data?.sosNo)
                            }else {
                                val builder: AlertDialog.Builder = android.app.AlertDialog.Builder(this)
                                builder.setMessage(it.data?.message)
                                builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.cancel() }
                                val alert: android.app.AlertDialog = builder.create()
                                alert.setOnShowListener { dialogInterface: DialogInterface? ->
                                    val positiveButton: Button =
                                        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                                    positiveButton.setTextColor(ContextCompat.getColor(this, R.color.black))
                                }
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            hideProgressDialog()
                            if (it.message!!.contains("401", ignoreCase = true)) {
                                SharedPreferences.clearPref()
                                val intent = Intent(this, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }else{
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        Status.LOADING -> {
                            showProgressDialog()
                        }
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * super is not called, and the annotation keeps lint from flagging that. The back key
     * therefore runs only callBackPress.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        callBackPress()
    }
    /**
     * Hides the number and OTP overlays and makes the container visible. It then picks the parent
     * of the fragment in frameContainer. Example: Settings leads to Account, Account leads to
     * Routes, and Routes finishes the activity. Any other fragment, or none, goes to the back
     * dispatcher.
     */
    fun callBackPress() {
        binding.changePhoneDialog.llLayout.visibility = View.GONE
        binding.otpVerifyDialog.llLayout.visibility = View.GONE
        findViewById<View>(R.id.frameContainer).visibility = View.VISIBLE
        when (supportFragmentManager.findFragmentById(R.id.frameContainer)) {
            is RoutesFragment -> finish()
            is NotificationFragment -> callRoutesFragment()
            is TrackRouteFragment -> callRoutesFragment()
            is AccountFragment -> callRoutesFragment()
            is SettingsFragment -> callAccountFragment()
            is ContactDetailsFragment -> callAccountFragment()
            is EnquiryFragment -> callAccountFragment()
            is RCLicenceFragment -> callAccountFragment()
            is DepartureHistoryFragment -> callAccountFragment()
            else -> super.getOnBackPressedDispatcher().onBackPressed()
        }
    }
    //Method to get driver details
    private fun getDriverDetails()
    {
        if (ProjectUtil.isNetworkAvailable(this)) {
            viewModel.getDriverDetails().observe(this) {
                if (it != null) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            if (it.data?.status==true) {
                                Log.d("worlkin", "Api working " + it.data)
                                val firstName = it?.data?.data?.details?.firstName
                                val lastName = it?.data?.data?.details?.lastName
                                // Example: a first name A and last name B give "Hi A B". A missing
                                // part shows as null, because the string template prints null
                                // values that way.
                                userName = "Hi $firstName $lastName"
                                binding.headerLayout.tvTitle.text = userName
                                // The image URL is baseUrl followed by profileImage. The
                                // placeholder shows until the image loads or when loading fails.
                                Glide.with(this).load(it?.data?.data?.baseUrl + it?.data?.data?.details?.profileImage)
                                    .placeholder(R.drawable.placeholder)
                                    .into(binding.headerLayout.btnProfile)
                            }else {
                                val builder: AlertDialog.Builder = android.app.AlertDialog.Builder(this)
                                builder.setMessage(it.data?.message)
                                builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.cancel() }
                                val alert: android.app.AlertDialog = builder.create()
                                alert.setOnShowListener { dialogInterface: DialogInterface? ->
                                    val positiveButton: Button =
                                        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                                    positiveButton.setTextColor(ContextCompat.getColor(this, R.color.black))
                                }
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            hideProgressDialog()
                            if (it.message!!.contains("401", ignoreCase = true)) {
                                SharedPreferences.clearPref()
                                val intent = Intent(this, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }else{
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        Status.LOADING -> {
                            showProgressDialog()
                        }
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Cancelling first keeps two countdowns from writing the label at once. The countdown runs
     * 60000 ms in 1000 ms ticks, and the label is "00:" plus whole seconds left, e.g. 42300 ms
     * gives 00:42. On finish, resend turns dark_blue and the label reads 00:00.
     */
    private fun startTimer() {
        timer?.cancel()
        timer = object: CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.otpVerifyDialog.tvTimer.text = "00:"+millisUntilFinished/1000
            }

            override fun onFinish() {
                binding.otpVerifyDialog.tvResend.setTextColor(ContextCompat.getColor(this@MainActivity,R.color.dark_blue))
                binding.otpVerifyDialog.tvTimer.text = "00:00"
            }
        }
        timer?.start()
    }
    // Getting FCM Token
    private fun getFcmToken() {
        // The token arrives asynchronously. A failure only logs, and the stored token stays as it
        // was. A success stores the token where the bus-list and badge requests read it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener<String?> { task ->
                if (!task.isSuccessful) {
                    Log.d(
                        "Fetching FCM registration token failed",
                        task.exception.toString()
                    )
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                SharedPreferences.setFcmToken(token)
            })
    }

    /**
     * Public, so other code holding this activity can show the same full-screen loading overlay
     * that this class uses.
     */
    fun showProgressDialog() {
        binding.rlLoading.visibility = View.VISIBLE
    }

    fun hideProgressDialog() {
        binding.rlLoading.visibility = View.GONE
    }

    /**
     * Writes the text exactly as given, with no formatting. An empty string leaves the badge
     * blank.
     */
    fun setUnSeenNotificationCount(value : String) {
        binding.headerLayout.tvNotificationCount.text = value
    }
    /**
     * Refreshes the badge every time the screen returns to the foreground, including the first
     * resume right after onCreate.
     */
    override fun onResume() {
        super.onResume()
        getNotificationCount()
    }
    //Method to get the driver's assigned bus
    private fun driverBusList()
    {
        if (ProjectUtil.isNetworkAvailable(this)) {
            val driverBusList = DriverBusListReq(isApp = "1", fcmToken = SharedPreferences.fcmToken)
            viewModel.driverBusList(driverBusList).observe(this) {
                if (it != null) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            if (it.data?.status==true) {
                                // When status is true, both data levels are asserted non-null. A
                                // response without a bus leaves busId and the stored id unchanged.
                                if (it.data!!.data!!.bus != null)
                                {
                                    // The id is kept as text, and toString would turn a null busId
                                    // into the text null.
                                    busId = it.data!!.data!!.bus?.busId.toString()
                                    SharedPreferences.setBusId(it.data!!.data!!.bus?.busId.toString())
                                }
                            }else {
                                val builder: AlertDialog.Builder = android.app.AlertDialog.Builder(this)
                                builder.setMessage(it.data?.message)
                                builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.cancel() }
                                val alert: android.app.AlertDialog = builder.create()
                                alert.setOnShowListener { dialogInterface: DialogInterface? ->
                                    val positiveButton: Button =
                                        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                                    positiveButton.setTextColor(ContextCompat.getColor(this,
                                        R.color.black))
                                }
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            hideProgressDialog()
                            Log.d("ContentValues", "print-->" + it?.data?.status?.toString())
                            if (it.message!!.contains("401", ignoreCase = true)) {
                                SharedPreferences.clearPref()
                                val intent = Intent(this, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }else{
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        else -> {}
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT)
            .show()
        }
    }
    /**
     * Sends ACTION_STOP through startService, matching the ACTION_START sent at the end of the
     * permission chain. This runs on every destroy of this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        val intent = Intent(this, LocationService::class.java)
        intent.action = LocationService.ACTION_STOP
        startService(intent)

        try {
            // The flag limits unregistering to a receiver that onCreate actually registered. It is
            // reset afterwards, so a second attempt is skipped.
            if (isReceiverRegistered) {
                // The receiver was registered with LocalBroadcastManager, so it is removed there
                LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver!!)
                isReceiverRegistered = false
            }
        }catch (e : java.lang.IllegalArgumentException)
        {
            e.printStackTrace()
        }
    }
}
