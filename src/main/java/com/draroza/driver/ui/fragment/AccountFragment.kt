/*
 * Account screen hosted by MainActivity. onCreateView sets binding and mainActivity, which every
 * later method reads. onViewCreated then requests the profile and routes each menu row to a
 * MainActivity navigation call. The profile and logout requests share one pattern: a LiveData of
 * Resource observed with the view lifecycle, where LOADING shows the rlLoading overlay in this
 * layout, SUCCESS hides it and checks the server status flag, and ERROR hides it and passes the
 * message to handleError. Both a confirmed logout and a 401 end in openLogin.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.draroza.driver.R
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.data.modelfactory.CommonModelFactory
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.databinding.FragmentAccountBinding
import com.draroza.driver.ui.LoginActivity
import com.draroza.driver.ui.MainActivity
import com.draroza.driver.utils.ProjectUtil
import com.draroza.driver.utils.Status
import com.draroza.driver.viewmodel.CommonViewModel

class AccountFragment : Fragment() {
    private lateinit var binding: FragmentAccountBinding
    private lateinit var mainActivity: MainActivity
    /**
     * Created on first access with a factory that wraps ApiClient.apiService in ApiHelper, and
     * kept for the fragment's lifetime rather than the view's.
     */
    private val viewModel: CommonViewModel by viewModels { CommonModelFactory(ApiHelper(ApiClient.apiService)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_account,
            container,
            false
        )
        // The host must be MainActivity; any other host throws ClassCastException here.
        mainActivity = activity as MainActivity

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs on every view creation, so coming back to this screen from the back
        // stack fetches the profile again.
        getProfileDetails()

        binding.vehicleRC.setOnClickListener {
            mainActivity.callRcLincenceFragment(getString(R.string.vehicle_rc))
        }
        binding.drivingLicence.setOnClickListener {
            mainActivity.callRcLincenceFragment(getString(R.string.driving_licence))
        }
        binding.contactDetails.setOnClickListener {
            mainActivity.callContactDetailsFragment()
        }
        binding.btnHistory.setOnClickListener {
            mainActivity.callDepartureHistoryFragment()
        }
        binding.btnSettings.setOnClickListener {
            mainActivity.callSettingsFragment()
        }
        binding.btnEnquiry.setOnClickListener {
            mainActivity.callEnquiryFragment()
        }
        binding.btnLogout.setOnClickListener {
            logoutDialog()
        }
    }

    private fun getProfileDetails() {
        // Offline, no request is made; only a toast appears.
        if (ProjectUtil.isNetworkAvailable(mainActivity)) {
            // Observed with the view's lifecycle, so a reply arriving after this screen is left
            // touches neither the old views nor Glide.
            viewModel.getProfileDetails().observe(viewLifecycleOwner) {
                // Null emissions are skipped.
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            // Comparing with true treats missing data or a null status like a
                            // refusal, which leads to the server message dialog.
                            if (resource.data?.status == true) {
                                Log.d("worlkin", "Api working ${resource.data}")
                                val data = resource.data?.data
                                // A null name part is printed as the word null, since the template
                                // calls toString on it; the same holds for the email below.
                                binding.tvName.text = "${data?.firstName} ${data?.lastName}"
                                binding.tvEmail.text = data?.email.toString()
                                // Glide.with(this) ties the load to this fragment, so it stops
                                // when the fragment is destroyed; a null baseUrl or profileImage
                                // becomes the text null inside the URL.
                                Glide.with(this).load(data?.baseUrl + data?.profileImage)
                                    .placeholder(R.drawable.placeholder)
                                    .into(binding.profilePic)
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
                            // The overlay stays up until SUCCESS or ERROR hides it.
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
     * Asks before signing out; only "yes" calls the server.
     */
    private fun logoutDialog() {
        val builder = AlertDialog.Builder(mainActivity)
        builder.setMessage(getString(R.string.are_you_sure_want_to_logout))
        // The dialog is dismissed before logout starts, so only the loading overlay is on screen
        // during the request.
        builder.setPositiveButton(getString(R.string.yes)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            logout()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        val alert = builder.create()
        // getButton returns the buttons only after the dialog is shown, so both are tinted in the
        // show listener.
        alert.setOnShowListener {
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(mainActivity, R.color.black))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(mainActivity, R.color.black))
        }
        alert.show()
    }

    private fun logout() {
        if (ProjectUtil.isNetworkAvailable(mainActivity)) {
            viewModel.logout().observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            // The session is cleared only once the server confirms the logout.
                            if (resource.data?.status == true) {
                                openLogin()
                            } else {
                                showMessageDialog(resource.data?.message)
                            }
                        }

                        Status.ERROR -> {
                            hideProgressDialog()
                            // A 401 here also reaches openLogin, so a session the server already
                            // dropped still ends on the login screen.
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
     * A message containing "401" ends the session, one containing "422" gets the connection-error
     * dialog, and anything else is toasted as is.
     */
    private fun handleError(message: String) {
        // These are substring matches checked in this order: for example "HTTP 401 Unauthorized"
        // opens login, "Error 422" shows the dialog, and "Timeout" is toasted.
        if (message.contains("401", ignoreCase = true)) {
            openLogin()
        } else if (message.contains("422", ignoreCase = true)) {
            showMessageDialog(getString(R.string.oops_internet_connection_error))
        } else {
            Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears the stored session and starts LoginActivity in a fresh task, so Back cannot return
     * here.
     */
    private fun openLogin() {
        // Preferences are cleared before LoginActivity starts, so the old session is already gone
        // when it opens.
        SharedPreferences.clearPref()
        val intent = Intent(mainActivity, LoginActivity::class.java)
        // CLEAR_TASK takes effect only together with NEW_TASK; the pair finishes MainActivity's
        // task and makes LoginActivity its new root.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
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
     * The overlay is part of this fragment's layout, so these work only after onCreateView has set
     * binding.
     */
    fun showProgressDialog() {
        binding.rlLoading.visibility = View.VISIBLE
    }

    fun hideProgressDialog() {
        binding.rlLoading.visibility = View.GONE
    }
}
