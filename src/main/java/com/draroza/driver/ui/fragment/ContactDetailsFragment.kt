/*
 * Loads the signed-in driver's contact email and mobile number and shows them, with a loading
 * overlay while the request runs. The request starts while the view is being built, and its
 * results come back through a LiveData observer tied to the view's lifecycle. The observer
 * branches on LOADING, SUCCESS and ERROR: it shows or hides the overlay, fills the text views, or
 * reports failure in a dialog or toast. Changing the number is handed to the host activity's
 * dialog.
 */
package com.draroza.driver.ui.fragment

import android.app.AlertDialog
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
import com.draroza.driver.R
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.data.modelfactory.CommonModelFactory
import com.draroza.driver.databinding.FragmentContactDetailsBinding
import com.draroza.driver.ui.MainActivity
import com.draroza.driver.utils.ProjectUtil
import com.draroza.driver.utils.Status
import com.draroza.driver.viewmodel.CommonViewModel

class ContactDetailsFragment : Fragment() {
    private lateinit var binding: FragmentContactDetailsBinding
    private lateinit var mainActivity: MainActivity
    /**
     * Scoped to this fragment. The factory builds the view model around the shared API service, so
     * both screens and requests use one client.
     */
    private val viewModel: CommonViewModel by viewModels { CommonModelFactory(ApiHelper(ApiClient.apiService)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_contact_details,
            container,
            false
        )
        // Throws a ClassCastException if the fragment is hosted by any activity other than
        // MainActivity, because both the dialogs and the change-number action rely on it.
        mainActivity = activity as MainActivity
        // Runs on every view creation, such as a return from the back stack, so the details are
        // requested again each time.
        initialzation()

        return binding.root
    }

    private fun initialzation() {
        viewContactDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.changeMobile.setOnClickListener {
            mainActivity.showChangeMobileDialog()
        }

    }

    private fun viewContactDetails() {

        // Offline, no request is made and the loading overlay is never shown; only a toast
        // appears.
        if (ProjectUtil.isNetworkAvailable(mainActivity)) {
            // The view is the lifecycle owner here, so this observer is removed when the
            // fragment's view is destroyed.
            viewModel.viewContactDetails().observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            hideProgressDialog()
                            // A successful HTTP call can still carry a false status flag in its
                            // body. In that case the server's message is shown in a dialog instead
                            // of filling the fields.
                            if (resource.data?.status == true){
                                Log.d("worlkin","Api working ${resource.data}")
                                binding.tvEmail.text = resource.data?.data?.emailId.toString()
                                binding.tvPhoneNo.text = resource.data?.data?.mobileNo.toString()
                            }else{
                                AlertDialog.Builder(mainActivity)
                                    .setMessage(it.data?.message).setPositiveButton(
                                        "Ok"
                                    ) { dialog, p1 -> dialog.cancel() }.create()
                                    .apply {
                                        // The dialog's buttons can only be reached once it is
                                        // shown, so the positive button is recoloured in the show
                                        // listener rather than straight after create().
                                        setOnShowListener() {
                                            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                                                ContextCompat.getColor(
                                                    mainActivity,
                                                    R.color.black
                                                )
                                            )
                                        }
                                        show()
                                    }
                            }

                        }

                        Status.ERROR -> {
                            hideProgressDialog()
                            Log.d("ContentValues", "print-->${resource.data?.status}")
                            // Any error message containing "422", in any case, gets the
                            // internet-error dialog. For example, "HTTP 422 Unprocessable" leads
                            // there, while any other message appears as a short toast.
                            if (it.message!!.contains("422", ignoreCase = true)) {
                                AlertDialog.Builder(mainActivity)
                                    .setMessage(getString(R.string.oops_internet_connection_error))
                                    .setPositiveButton(
                                        "Ok"
                                    ) { dialog, p1 -> dialog.cancel() }.create().apply {
                                        setOnShowListener() {
                                            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                                                ContextCompat.getColor(
                                                    mainActivity,
                                                    R.color.black
                                                )
                                            )
                                        }
                                        show()
                                    }
                            } else {
                                Toast.makeText(
                                    mainActivity,
                                    it.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        Status.LOADING -> {

                            // The overlay stays visible until a SUCCESS or ERROR result arrives,
                            // since each of those branches hides it first.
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
     * Only toggles the visibility of the overlay layout; it creates no dialog. It must be called
     * after onCreateView has set up the binding.
     */
    fun showProgressDialog() {
        binding.rlLoading.visibility = View.VISIBLE

    }

    fun hideProgressDialog() {
        binding.rlLoading.visibility = View.GONE

    }
}
