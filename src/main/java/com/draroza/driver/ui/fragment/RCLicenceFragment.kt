/*
 * Document viewer hosted by MainActivity. The title held in the arguments picks one of two
 * requests, getDriverRc or getDriverLicense, and both follow the same flow. Each is observed with
 * the view lifecycle: LOADING shows this layout's rlLoading overlay, SUCCESS hides it and passes
 * baseUrl and the matching image list to showImage, and ERROR hides it and passes the message to
 * handleError. A reply the server refuses goes to showMessageDialog. binding and mainActivity are
 * set in onCreateView and read by every later step.
 */
package com.draroza.driver.ui.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.draroza.driver.R
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.data.modelfactory.CommonModelFactory
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.databinding.FragmentRCLicenceBinding
import com.draroza.driver.ui.LoginActivity
import com.draroza.driver.ui.MainActivity
import com.draroza.driver.utils.ProjectUtil
import com.draroza.driver.utils.Status
import com.draroza.driver.viewmodel.CommonViewModel

/**
 * Shows one document image. The title picks the document: the vehicle_rc text loads the vehicle
 * RC, any other title the driving licence.
 */
class RCLicenceFragment() : Fragment() {
    // The title is kept in the arguments, so a recreated screen gets it back.
    constructor(title: String) : this() { arguments = bundleOf("title" to title) }
    /**
     * Read on first use in onViewCreated. requireArguments throws IllegalStateException when no
     * arguments were set, and the !! throws when the title key is absent, so a fragment built with
     * the empty constructor must be given arguments with a title.
     */
    val title: String by lazy { requireArguments().getString("title")!! }
    private lateinit var binding: FragmentRCLicenceBinding
    private lateinit var mainActivity: MainActivity
    /**
     * Built on first access from ApiHelper over ApiClient.apiService and scoped to the fragment.
     */
    private val viewModel: CommonViewModel by viewModels { CommonModelFactory(ApiHelper(ApiClient.apiService)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_r_c_licence,
            container,
            false
        )
        // The host must be MainActivity; any other host throws ClassCastException here.
        mainActivity = activity as MainActivity

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title
        // getString reads the current resources, so a title saved under another language no longer
        // equals vehicle_rc and falls through to the licence request.
        if (title == getString(R.string.vehicle_rc)) {
            getDriverRc()
        } else {
            getDriverLicense()
        }
    }

    private fun getDriverRc() {
        // Offline, no request is made; only a toast appears.
        if (ProjectUtil.isNetworkAvailable(mainActivity)) {
            viewModel.getDriverRc().observe(viewLifecycleOwner) {
                // Null emissions are skipped.
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            if (resource.data?.status == true) {
                                Log.d("worlkin", "Api working ${resource.data}")
                                // A null anywhere in the data chain reaches showImage as null,
                                // which then leaves the image unchanged.
                                showImage(resource.data?.data?.baseUrl, resource.data?.data?.vehicleRc)
                            } else {
                                showMessageDialog(resource.data?.message)
                            }
                        }

                        Status.ERROR -> {
                            hideProgressDialog()
                            // An ERROR resource must carry a message, or the !! throws
                            // NullPointerException.
                            handleError(resource.message!!)
                        }

                        Status.LOADING -> {
                            // The overlay stays until SUCCESS or ERROR hides it.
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

    private fun getDriverLicense() {
        // Same flow as getDriverRc, with only the request and the drivingLicense list differing;
        // offline, only a toast appears.
        if (ProjectUtil.isNetworkAvailable(mainActivity)) {
            viewModel.getDriverLicense().observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            if (resource.data?.status == true) {
                                Log.d("worlkin", "Api working ${resource.data}")
                                showImage(resource.data?.data?.baseUrl, resource.data?.data?.drivingLicense)
                            } else {
                                showMessageDialog(resource.data?.message)
                            }
                        }

                        Status.ERROR -> {
                            hideProgressDialog()
                            handleError(resource.message!!)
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
     * Only the first image is shown, loaded from baseUrl joined with that entry. A null or empty
     * list leaves the image view as it is.
     */
    private fun showImage(baseUrl: String?, images: List<String>?) {
        if (!images.isNullOrEmpty()) {
            // For example, baseUrl "files/" with images ["a.jpg", "b.jpg"] loads "files/a.jpg"; a
            // null baseUrl puts the text null in front, giving "nulla.jpg".
            Glide.with(this).load(baseUrl + images[0]).into(binding.ivRc)
        }
    }

    /**
     * A message containing "401" ends the session, one containing "422" gets the connection-error
     * dialog, and anything else is toasted as is.
     */
    private fun handleError(message: String) {
        // Substring checks run in this order, so "HTTP 401" logs out while "Error 422" shows the
        // connection dialog.
        if (message.contains("401", ignoreCase = true)) {
            // Preferences are cleared before LoginActivity starts, so the old session is already
            // gone when it opens.
            SharedPreferences.clearPref()
            val intent = Intent(mainActivity, LoginActivity::class.java)
            // CLEAR_TASK takes effect only with NEW_TASK; the pair ends MainActivity's task, so
            // Back cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else if (message.contains("422", ignoreCase = true)) {
            showMessageDialog(getString(R.string.oops_internet_connection_error))
        } else {
            Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showMessageDialog(message: String?) {
        val builder = AlertDialog.Builder(mainActivity)
        builder.setMessage(message)
        builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.cancel() }
        val alert = builder.create()
        // Dialog buttons exist only once the dialog is shown, so the colour is set in the show
        // listener.
        alert.setOnShowListener {
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(mainActivity, R.color.black))
        }
        alert.show()
    }

    /**
     * These toggle the overlay in this fragment's layout and need binding, so they work only after
     * onCreateView.
     */
    fun showProgressDialog() {
        binding.rlLoading.visibility = View.VISIBLE
    }

    fun hideProgressDialog() {
        binding.rlLoading.visibility = View.GONE
    }
}
