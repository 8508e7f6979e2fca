/*
 * Shows one bus route for the driver, as a map or as a list, and lets the driver start or stop the
 * bus. The route arrives as a serializable BusListModel in the fragment arguments; its timeOfDay
 * and busId key both server calls made through CommonViewModel. The tracking-details response
 * fills the seat counts and the stop list, and places markers plus Directions API polylines on the
 * GoogleMap. The map becomes usable only after onMapReady, which starts the chain of permission,
 * then location settings, then current location, and stores the device position in mLastLocation.
 * Later tracking fetches use that position for the bus marker and the first leg.
 */
package com.draroza.driver.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ContentValues.TAG
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.maps.android.PolyUtil
import com.draroza.customer.ui.activities.data.ApiInterface
import com.draroza.customer.ui.activities.data.model.DirectionsResponse
import com.draroza.driver.R
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.data.model.StartLocationModel
import com.draroza.driver.data.model.busStatus.BusStatusChangeReq
import com.draroza.driver.data.model.trackDriver.BusTrackingReq
import com.draroza.driver.data.model.trackDriver.TrackDetailsItem
import com.draroza.driver.data.modelfactory.CommonModelFactory
import com.draroza.driver.databinding.FragmentTrackRouteBinding
import com.draroza.driver.ui.MainActivity
import com.draroza.driver.ui.fragment.adapter.BusRoutesAdapter
import com.draroza.driver.ui.fragment.adapterModel.BusListModel
import com.draroza.driver.utils.ProjectUtil
import com.draroza.driver.utils.Status
import com.draroza.driver.viewmodel.CommonViewModel
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Drawing depends on call order: markers and polylines only appear once googleMap is set by
 * onMapReady, and the bus leg only appears once mLastLocation has a fix, because every map call
 * goes through a null-safe googleMap.
 */
class TrackRouteFragment() : Fragment(), OnMapReadyCallback {
    // The route is kept in the arguments, so a recreated screen gets it back.
    constructor(start: BusListModel) : this() { arguments = bundleOf("start" to start) }
    /**
     * Read lazily from the arguments on first use, so it exists only when the fragment was built
     * through the one-argument constructor; with the empty constructor, requireArguments throws on
     * first access. Its status field is changed in place after a successful toggle, so later
     * toggles send the opposite value.
     */
    val start: BusListModel by lazy { requireArguments().getSerializable("start") as BusListModel }
    private lateinit var binding: FragmentTrackRouteBinding
    private lateinit var mainActivity: MainActivity
    /**
     * Set only by the SUCCESS branch of the location settings check. It stays null until a fix
     * arrives, and while it is null driverTrackingDetails draws no bus marker and no first leg.
     */
    private var mLastLocation: Location? = null
    /**
     * Written together with longitude from the same fix, and only read just after being set to
     * build the camera target.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    /**
     * Null until onMapReady runs. Every use is a safe call, so work done before then, such as the
     * tracking fetch from onCreateView, does nothing on the map.
     */
    private var googleMap: GoogleMap? = null
    var currentMarker: Marker? = null
    /**
     * Only the polyline from the most recent Directions answer is kept here. Earlier ones stay on
     * the map until googleMap.clear runs at the next successful tracking fetch.
     */
    var polyline: Polyline? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationManager: LocationManager
    /**
     * Rebuilt on each settings check; the settings request is built from it.
     */
    private var locationRequest: LocationRequest? = null
    /**
     * The factory wires the shared ApiClient service through ApiHelper, so both server calls in
     * this screen use the same view model instance for the fragment.
     */
    private val viewModel: CommonViewModel by viewModels {
        CommonModelFactory(
            ApiHelper(
                ApiClient.apiService
            )
        )
    }

    /**
     * The settings check goes ahead only if every requested permission was granted. A denial
     * leaves the map with no location and nothing else happens.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.all { it.value }) {
            displayLocationSettingsRequest(requireContext())
        }
    }

    /**
     * When the user accepts the system dialog that turns location on, the settings check runs
     * again, so this time it can reach the SUCCESS branch and fetch a position.
     */
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                displayLocationSettingsRequest(requireContext())
            }
        }


    /**
     * Starts the first tracking fetch here, before the map exists. Its seat counts and list still
     * show, but its markers are dropped if the answer comes back before onMapReady.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_track_route, container, false
        )
        mainActivity = activity as MainActivity
        driverTrackingDetails(start.timeOfDay.toString(), start.busId.toString())
        return binding.root
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The map is a child fragment in the layout. getMapAsync calls onMapReady on this
        // fragment, and that call starts the location chain.
        val mapFragment = childFragmentManager.findFragmentById(
            R.id.mapLi
        ) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.startLocation.text = start.pickUp.toString()
        binding.endLocation.text = start.destination.toString()

        // Status "1" shows only the stop button, and any other value, including null, shows only
        // the start button. The pair swap again in busStatusChange after a successful change.
        if (start.status == "1") {
            binding.btnStart.visibility = View.GONE
            binding.btnStop.visibility = View.VISIBLE
        } else {
            binding.btnStart.visibility = View.VISIBLE
            binding.btnStop.visibility = View.GONE
        }

        // Switching to the list fetches the tracking details again, so the list and seat counts
        // are refreshed each time. That fetch also clears and redraws the map.
        binding.listView.setOnClickListener {
            binding.lineListView.visibility = View.VISIBLE
            binding.tvStart.visibility = View.VISIBLE
            binding.tvEnd.visibility = View.VISIBLE
            binding.listRecycler.visibility = View.VISIBLE
            binding.lineMapView.visibility = View.GONE
            binding.mapLayout.visibility = View.GONE
            binding.tvListView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_blue
                )
            )
            binding.tvMapView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey3
                )
            )
            driverTrackingDetails(start.timeOfDay.toString(), start.busId.toString())
        }
        // Switching to the map only swaps visibility and colours. It fetches nothing, so the map
        // shows whatever the last tracking fetch drew.
        binding.mapView.setOnClickListener {
            binding.lineListView.visibility = View.GONE
            binding.tvStart.visibility = View.GONE
            binding.tvEnd.visibility = View.GONE
            binding.listRecycler.visibility = View.GONE
            binding.lineMapView.visibility = View.VISIBLE
            binding.mapLayout.visibility = View.VISIBLE
            binding.tvListView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey3
                )
            )
            binding.tvMapView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_blue
                )
            )

        }
        // Both buttons call the same toggle, and the value sent depends on start.status, not on
        // which button was pressed.
        binding.btnStart.setOnClickListener {
            busStatusChange()
        }
        binding.btnStop.setOnClickListener {
            busStatusChange()
        }
    }

    /**
     * Sends the new running state for this bus and time of day. On success it updates start.status
     * and swaps the visible button. On a refused change it shows the server message in a dialog,
     * and on error it shows a dialog or toast.
     */
    @SuppressLint("SetTextI18n")
    private fun busStatusChange() {
        // This is a toggle: "1" sends "0", and any other value, including null, sends "1".
        val status = if (start.status == "1") "0" else "1"
        // Without a network, nothing is sent and the button state stays as it is.
        if (ProjectUtil.isNetworkAvailable(mainActivity)) {
            viewModel.busStatusChange(BusStatusChangeReq(start.timeOfDay, start.busId, status))
                .observe(viewLifecycleOwner) {
                    it?.let { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                hideProgressDialog()
                                // A successful HTTP result can still carry status false. In that
                                // case the state is not changed, and the server message is shown
                                // in a dialog the user must dismiss with Ok.
                                if (resource.data?.status == true) {
                                    // Keeps the model in step with the server, so the next tap
                                    // sends the opposite value. For example, "0" becomes "1" here,
                                    // and the next tap then sends "0".
                                    start.status = status
                                    Toast.makeText(
                                        context,
                                        resource.data?.message.toString(),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // The buttons are swapped by their current visibility rather
                                    // than from the new status. This gives the same result as long
                                    // as the visibility was set from start.status at view creation
                                    // and only changed here.
                                    if (binding.btnStart.isVisible) {
                                        binding.btnStop.visibility = View.VISIBLE
                                        binding.btnStart.visibility = View.GONE
                                    } else {
                                        binding.btnStop.visibility = View.GONE
                                        binding.btnStart.visibility = View.VISIBLE
                                    }
                                } else {
                                    val builder: AlertDialog.Builder =
                                        AlertDialog.Builder(mainActivity)
                                    builder.setMessage(resource.data?.message)
                                    builder.setCancelable(false)
                                    builder.setPositiveButton(
                                        "Ok"
                                    ) { dialog, which -> dialog.cancel() }
                                    val alert = builder.create()
                                    alert.setOnShowListener {
                                        alert.getButton(AlertDialog.BUTTON_POSITIVE)
                                            .setTextColor(
                                                ContextCompat.getColor(
                                                    mainActivity, R.color
                                                        .black
                                                )
                                            )
                                    }
                                    alert.show()
                                }
                            }

                            // Errors whose message contains "422", ignoring case, get a dialog
                            // with the connection-error text. Any other message is shown as a
                            // toast.
                            Status.ERROR -> {
                                hideProgressDialog()
                                Log.d(TAG, "print-->" + resource.data?.status.toString())
                                if (resource.message!!.contains("422", true)) {
                                    val builder: AlertDialog.Builder =
                                        AlertDialog.Builder(mainActivity)

                                    builder.setMessage(getString(R.string.oops_internet_connection_error))
                                    builder.setPositiveButton(
                                        "Ok"
                                    ) { dialog, which -> dialog.cancel() }
                                    val alert = builder.create()
                                    alert.setOnShowListener {
                                        alert.getButton(AlertDialog.BUTTON_POSITIVE)
                                            .setTextColor(
                                                ContextCompat.getColor(
                                                    mainActivity, R
                                                        .color.black
                                                )
                                            )
                                    }
                                    alert.show()
                                } else {
                                    Toast.makeText(
                                        mainActivity,
                                        resource.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            // LOADING shows the full-screen overlay, and both SUCCESS and ERROR
                            // hide it again.
                            Status.LOADING -> {
                                showProgressDialog()
                            }
                        }
                    }
                }
        } else {
            Toast.makeText(
                mainActivity,
                getString(R.string.oops_internet_connection_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Fetches the vehicle and stop data for one bus and time of day, fills the seat counts and the
     * stop list, then walks the stops in order. For each stop it drops a blue marker and asks for
     * a route from the previous point, starting from the device position if one is known.
     */
    @SuppressLint("SetTextI18n")
    private fun driverTrackingDetails(time_of_day: String, bus_id: String) {
        if (ProjectUtil.isNetworkAvailable(mainActivity)) {
            viewModel.driverTrackingDetails(BusTrackingReq(time_of_day, bus_id))
                .observe(viewLifecycleOwner) {
                    it?.let { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                hideProgressDialog()
                                if (resource.data?.status == true) {
                                    // Removes all earlier markers and polylines, so each
                                    // successful fetch redraws the route from scratch rather than
                                    // stacking copies.
                                    googleMap?.clear()
                                    binding.tvSeat.text =
                                        resource.data?.data?.vehicleDetails?.noOfSeat.toString()
                                    binding.tvFilledSeat.text =
                                        resource.data?.data?.vehicleDetails?.fieldSeat.toString()
                                    binding.tvAvailable.text =
                                        resource.data?.data?.vehicleDetails?.avilSeat.toString()
                                    val trackData = resource.data?.data?.trackDetails
                                    setRecyclerView(trackData)
                                    // The route's starting point is the device position, or null
                                    // if no fix has arrived yet.
                                    var currentLoc: StartLocationModel? = mLastLocation?.let {
                                        StartLocationModel(
                                            it.latitude,
                                            it.longitude
                                        )
                                    }
                                    // The range runs from 0 to size minus 1. Three stops give i =
                                    // 0, 1 and 2, and an empty list gives 0..-1, which runs no
                                    // pass. A null list falls back to 0..0: one pass whose lookups
                                    // all return null, so nothing is drawn.
                                    for (i in 0..(resource.data?.data?.trackDetails?.size?.minus(1)
                                        ?: 0)) {
                                        // The first stop also gets the bus marker at the device
                                        // position and a leg from that position to the stop. Later
                                        // stops only get a leg from the stop before.
                                        if (i == 0) {

                                            val startLoc = resource.data?.data?.trackDetails?.get(
                                                0
                                            )?.latitude?.let {
                                                resource.data?.data?.trackDetails?.get(
                                                    0
                                                )?.longitude?.let { it1 ->
                                                    StartLocationModel(
                                                        it.toDouble(),
                                                        it1.toDouble()
                                                    )
                                                }
                                            }
                                            if (currentLoc != null && startLoc != null) {
                                                getDirection(
                                                    currentLoc,
                                                    startLoc
                                                )
                                            }
                                            // Both drawables are cast to BitmapDrawable, so the
                                            // resources must be bitmap images and not vectors. The
                                            // bitmap is scaled down later in setMarker.
                                            val busMarker =
                                                (ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.bus_marker
                                                ) as BitmapDrawable).bitmap

                                            if (currentLoc != null) {
                                                setMarker(currentLoc, "Start", busMarker)
                                            }

                                            val stopMarker =
                                                (ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.marker_blue
                                                ) as BitmapDrawable).bitmap

                                            // The marker title is the stop's label. A missing
                                            // label becomes the text "null", because toString is
                                            // called on a null value.
                                            if (startLoc != null) {
                                                setMarker(
                                                    startLoc,
                                                    resource.data?.data?.trackDetails?.get(
                                                        i
                                                    )?.locationLebel.toString(),
                                                    stopMarker
                                                )
                                            }
                                            // From here on, currentLoc is the last stop drawn, so
                                            // the next pass draws the leg from this stop to the
                                            // next one.
                                            currentLoc =
                                                resource.data?.data?.trackDetails?.get(
                                                    0
                                                )?.latitude?.let {
                                                    resource.data?.data?.trackDetails?.get(
                                                        0
                                                    )?.longitude?.let { it1 ->
                                                        StartLocationModel(
                                                            it.toDouble(),
                                                            it1.toDouble()
                                                        )
                                                    }
                                                }

                                            if (currentLoc != null && startLoc != null) {
                                                getDirection(
                                                    currentLoc,
                                                    startLoc
                                                )
                                            }

                                        } else {
                                            val startLoc = resource.data?.data?.trackDetails?.get(
                                                i
                                            )?.latitude?.let {
                                                resource.data?.data?.trackDetails?.get(
                                                    i
                                                )?.longitude?.let { it1 ->
                                                    StartLocationModel(
                                                        it.toDouble(),
                                                        it1.toDouble()
                                                    )
                                                }
                                            }
                                            // Each leg is a separate Directions request sent in
                                            // the background. Legs can therefore appear in any
                                            // order, and a leg is skipped when either end has no
                                            // coordinates.
                                            if (currentLoc != null && startLoc != null) {
                                                getDirection(
                                                    currentLoc,
                                                    startLoc
                                                )
                                            }

                                            val stopMarker =
                                                (ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.marker_blue
                                                ) as BitmapDrawable).bitmap
                                            if (startLoc != null) {
                                                setMarker(
                                                    startLoc,
                                                    resource.data?.data?.trackDetails?.get(
                                                        i
                                                    )?.locationLebel.toString(),
                                                    stopMarker
                                                )
                                            }

                                            // If this stop had no coordinates, currentLoc becomes
                                            // null, and the next stop gets a marker but no leg.
                                            currentLoc =
                                                resource.data?.data?.trackDetails?.get(
                                                    i
                                                )?.latitude?.let {
                                                    resource.data?.data?.trackDetails?.get(
                                                        i
                                                    )?.longitude?.let { it1 ->
                                                        StartLocationModel(
                                                            it.toDouble(),
                                                            it1.toDouble()
                                                        )
                                                    }
                                                }

                                        }

                                    }
                                } else {
                                    // A status of false from the server shows its message in a
                                    // dialog. Unlike the status toggle, this dialog can be
                                    // cancelled.
                                    val builder: AlertDialog.Builder =
                                        AlertDialog.Builder(mainActivity)
                                    builder.setMessage(resource.data?.message)
                                    builder.setPositiveButton(
                                        "Ok"
                                    ) { dialog, which -> dialog.cancel() }
                                    val alert = builder.create()
                                    alert.setOnShowListener {
                                        alert.getButton(AlertDialog.BUTTON_POSITIVE)
                                            .setTextColor(
                                                ContextCompat.getColor(
                                                    mainActivity, R.color
                                                        .black
                                                )
                                            )
                                    }
                                    alert.show()
                                }
                            }

                            Status.ERROR -> {
                                hideProgressDialog()
                                Log.d(TAG, "print-->" + resource.data?.status.toString())
                                if (resource.message!!.contains("422", true)) {
                                    val builder: AlertDialog.Builder =
                                        AlertDialog.Builder(mainActivity)
                                    builder.setMessage(getString(R.string.oops_internet_connection_error))
                                    builder.setPositiveButton(
                                        "Ok"
                                    ) { dialog, which -> dialog.cancel() }
                                    val alert = builder.create()
                                    alert.setOnShowListener {
                                        alert.getButton(AlertDialog.BUTTON_POSITIVE)
                                            .setTextColor(
                                                ContextCompat.getColor(
                                                    mainActivity, R
                                                        .color.black
                                                )
                                            )
                                    }
                                    alert.show()
                                } else {
                                    Toast.makeText(
                                        mainActivity,
                                        resource.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            Status.LOADING -> {
                                showProgressDialog()
                            }
                        }
                    }
                }
        } else {
            Toast.makeText(
                mainActivity,
                getString(R.string.oops_internet_connection_error),
                Toast.LENGTH_SHORT
            ).show()
        }

    }


    /**
     * Asks for fine location if it is not granted yet, and the launcher callback then goes on to
     * the settings check. If it is already granted, the check runs at once.
     */
    private fun mapInitialization() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Request the ACCESS_FINE_LOCATION permission
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        } else {
            displayLocationSettingsRequest(requireContext())
        }
    }

    private fun displayLocationSettingsRequest(context: Context) {
        // A new GoogleApiClient is built on every call, including the re-runs from the permission
        // and resolution callbacks, and disconnected once its check has answered.
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()
        // Asks for high accuracy with a 10000 ms interval and a 5000 ms fastest interval (10000 /
        // 2). These values are only used to judge whether the device settings are good enough.
        locationRequest = LocationRequest.create()
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest?.interval = 10000
        locationRequest?.fastestInterval = (10000 / 2).toLong()
        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        // Lets the system show the "turn on location" dialog every time the settings fall short,
        // rather than letting the user opt out of it.
        builder.setAlwaysShow(true)
        val result =
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            @SuppressLint("MissingPermission")
            override fun onResult(result: LocationSettingsResult) {
                // The client is only needed for this one check, so it is released before the
                // result is handled.
                googleApiClient.disconnect()
                val status: com.google.android.gms.common.api.Status = result.status
                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> {
                        // All location settings are satisfied; fetch the current location.
                        Log.i("TAG", "All location settings are satisfied.")
                        // Asks for a single fresh fix. The token passed here never reports
                        // cancellation, so the request runs until the fused provider answers.
                        fusedLocationClient.getCurrentLocation(
                            LocationRequest.PRIORITY_HIGH_ACCURACY,
                            object : CancellationToken() {
                                override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken =
                                    CancellationTokenSource().token

                                override fun isCancellationRequested() = false
                            })
                            .addOnSuccessListener { location: Location? ->
                                if (location == null) Log.d(
                                    "ERROR",
                                    getString(R.string.can_t_get_location)
                                )
                                else {
                                    try {
                                        // Stores the fix for later tracking fetches, then moves
                                        // the camera there at zoom level 12. This stored position
                                        // is where the bus marker and first leg start on the next
                                        // fetch.
                                        mLastLocation = location
                                        latitude = location.latitude
                                        longitude = location.longitude
                                        val myPos =
                                            LatLng(latitude!!, longitude!!)
                                        val newPos =
                                            CameraUpdateFactory.newLatLngZoom(
                                                myPos,
                                                12f
                                            ) // 12 for zooming
                                        googleMap?.animateCamera(newPos)

                                    } catch (e: Exception) {
                                        Log.d("ERROR", e.message.toString())
                                    }
                                }
                            }
                    }

                    // The status carries a PendingIntent for the system dialog. It goes through
                    // resolutionForResult, and a RESULT_OK answer runs this check again.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // Location settings are not satisfied. But could be fixed by showing the user a dialog
                        Log.i(
                            "TAG",
                            "Location settings are not satisfied. Show the user a dialog to upgrade location settings "
                        )
                        try {
                            val resolution: PendingIntent = status.resolution!!
                            // Then pass this request to Activity Result API to show dialog to enable location
                            val intent: IntentSenderRequest =
                                IntentSenderRequest.Builder(resolution).build()
                            resolutionForResult.launch(intent)
                        } catch (e: IntentSender.SendIntentException) {
                            Log.i(
                                "TAG", "PendingIntent unable to execute request."
                            )
                        }
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Log.i(
                            "TAG", "Location settings are inadequate, and cannot be fixed here. Dialog not created."
                        )
                }
            }
        })
    }

    /**
     * Builds a new adapter from the stop list each time, so the list always shows the latest
     * fetch. A null list is passed to the adapter as it is.
     */
    private fun setRecyclerView(data: List<TrackDetailsItem>?) {
        val busRoutesAdapter = BusRoutesAdapter(data)
        val layoutManager = LinearLayoutManager(getContext())
        binding.listRecycler.setLayoutManager(layoutManager)
        binding.listRecycler.adapter = busRoutesAdapter
    }

    /**
     * Stores the map for later drawing and starts the permission, settings and location chain that
     * fills mLastLocation.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        mapInitialization()
    }

    /**
     * Asks the Directions API for a route between two points and draws the first route's overview
     * polyline in black, 10 px wide. A new OkHttp client and Retrofit instance are built on every
     * call, and the request runs with enqueue.
     */
    private fun getDirection(startLoc: StartLocationModel, desLoc: StartLocationModel) {
        val httpClient = OkHttpClient.Builder()
        val interceptorbody = HttpLoggingInterceptor()
        interceptorbody.setLevel(HttpLoggingInterceptor.Level.BODY)
        httpClient.addInterceptor(interceptorbody)
        // The base URL comes from the "directions.api.url" system property, with a built-in
        // default used when the property is not set.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("directions.api.url", "https://maps.googleapis.com/maps/api/directions/")) // Base URL for Directions API
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val directionsApiService = retrofit.create(ApiInterface::class.java)


        // Points are sent as "lat,lng" text; for example, lat 12.5 and lng 77.25 become
        // "12.5,77.25".
        val startLatLng = "${startLoc.lat},${startLoc.lng}"
        val endLatLng = "${desLoc.lat},${desLoc.lng}"

        // The API key is read from the google_map_key string resource.
        val call = directionsApiService.getDirections(
            startLatLng, endLatLng,
            mainActivity.getString(R.string.google_map_key)
        )
        call?.enqueue(object : Callback<DirectionsResponse> {
            override fun onResponse(
                call: Call<DirectionsResponse>,
                response: Response<DirectionsResponse>
            ) {
                // Only a successful response with a body is drawn. Failed calls and non-success
                // responses leave the map unchanged.
                if (response.isSuccessful && response.body() != null) {
                    try {
                        // Only the first route is used. If there are no routes, or the points
                        // cannot be decoded, the exception is caught and only logged.
                        val encod =
                            response.body()!!.routes?.get(0)?.overviewPolyline?.points
                        val decodedPoints = PolyUtil.decode(encod)
                        val polylineOptions = PolylineOptions()
                            .addAll(decodedPoints)
                            .width(10f)
                            .color(getColorCode("#000000"))


                        // The polyline is added on the map, and the field is overwritten each
                        // time, so it only refers to the leg that answered last.
                        polyline = googleMap?.addPolyline(polylineOptions)
                    } catch (e: Exception) {
                        Log.e("ERROR", e.message.toString())
                    }
                }
            }

            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Adds one titled marker with the given icon. Both coordinates must be non-null, because they
     * are unwrapped with !!.
     */
    private fun setMarker(curentLoc: StartLocationModel, posLebel: String, icon: Bitmap) {
        val markerOptions = MarkerOptions()

        val myPos = LatLng(curentLoc.lat!!, curentLoc.lng!!)
        markerOptions.position(myPos)
        markerOptions.title(posLebel)

        // Icons are resized to 70 by 70 pixels without filtering, whatever their source size.
        val smallMarker = Bitmap.createScaledBitmap(icon, 70, 70, false)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
        googleMap?.addMarker(markerOptions)
    }

    /**
     * The overlay covers the screen while a request is LOADING and is hidden again on SUCCESS or
     * ERROR.
     */
    private fun showProgressDialog() {
        binding.rlLoading.visibility = View.VISIBLE
    }

    private fun hideProgressDialog() {
        binding.rlLoading.visibility = View.GONE
    }

    /**
     * Parses a colour string such as "#000000" into a packed ARGB int. Color.parseColor throws on
     * text it cannot parse.
     */
    private fun getColorCode(colorValue: String?): Int {
        return Color.parseColor(colorValue)
    }
}
