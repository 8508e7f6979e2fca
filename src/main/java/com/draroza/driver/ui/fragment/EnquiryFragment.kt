/*
 * Shows an enquiry form: once the view exists it fetches the enquiry types, fills a spinner whose
 * first entry is a placeholder, and lets the user submit a type with a message. The spinner
 * listener writes the chosen text into typeName, and the submit button reads it back, so the two
 * meet only through that field. Both requests are observed as a resource whose status drives the
 * screen. LOADING shows the rlLoading overlay. SUCCESS hides it and then either uses the data or
 * shows the server message in an alert. ERROR hides it and shows an alert or a toast. A network
 * check comes before each request, and a successful save ends with the activity's callBackPress.
 */
package com.draroza.driver.ui.fragment

import android.app.AlertDialog
import android.content.ContentValues.TAG
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.draroza.driver.R
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.data.model.driverDetails.EnquirySaveReq
import com.draroza.driver.data.modelfactory.CommonModelFactory
import com.draroza.driver.databinding.FragmentEnquiryBinding
import com.draroza.driver.ui.MainActivity
import com.draroza.driver.utils.ProjectUtil
import com.draroza.driver.utils.Status
import com.draroza.driver.viewmodel.CommonViewModel

class EnquiryFragment : Fragment() {
    private lateinit var binding: FragmentEnquiryBinding
    /**
     * Created lazily through viewModels with a factory wrapping ApiHelper, so the same instance is
     * kept for this fragment across configuration changes.
     */
    private val viewModel: CommonViewModel by viewModels { CommonModelFactory(ApiHelper(ApiClient.apiService)) }
    private lateinit var mainActivity: MainActivity
    /**
     * Stays empty until the spinner reports a selection; the submit check treats empty and the
     * placeholder text alike as "nothing chosen".
     */
    var typeName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_enquiry,
            container,
            false
        )

        // The cast throws ClassCastException if the fragment is hosted by any other activity. The
        // stored reference serves as the context for network checks, dialogs and toasts.
        mainActivity = activity as MainActivity

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests start here rather than in onCreateView because the observers below use
        // viewLifecycleOwner, which exists only once the view has been created.
        getEnquiryForm()
        setOnClickListner()
    }

    private fun setOnClickListner() {
        binding.btnSubmit.setOnClickListener {
            // The literal must match the first entry added in setSpinner. The Spinner reports
            // position 0 as selected when its adapter is set, so typeName becomes the placeholder
            // until the user picks a real type. Example: the user never touches the spinner,
            // typeName is "Select Enquiry Type", and the toast asks them to select.
            if (typeName != "" && typeName != "Select Enquiry Type" ) {
                // Whitespace-only input trims to length 0 and is rejected, so only non-blank text
                // is sent.
                if (binding.etEnquiry.text.toString().trim().length > 0) {
                    // Sends the type as its display string from the server list, together with the
                    // trimmed message.
                    getEnquirySave(typeName, binding.etEnquiry.text.toString().trim())
                } else {
                    Toast.makeText(context, "Please type your Enquiry", Toast.LENGTH_SHORT).show()
                }

            }
            else
            {
                Toast.makeText(context, "Please Select Enquiry", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setSpinner(enquiryType: List<String>?) {

        // Spinner positions are shifted by one against the server list. Example: enquiryType
        // ["A","B"] gives ["Select Enquiry Type","A","B"], and position 2 yields "B". A null list
        // leaves only the placeholder.
        val list = ArrayList<String>()
        list.add("Select Enquiry Type")
        enquiryType?.forEach {
            list.add(it)
        }

        val typeAdapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(requireContext(), R.layout.simple_spinner_item, list) {
                // Makes the placeholder unpickable in the drop-down, though it stays shown as the
                // initial selection.
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }

                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view: View =
                        super.getDropDownView(position, convertView, parent)
                    // Relies on the root of simple_spinner_item being a TextView, which
                    // ArrayAdapter also requires when it is given no field id.
                    val tv = view as TextView
                    // Drop-down rows are recycled, so both branches must set a color; otherwise a
                    // reused placeholder row could leave real items grey.
                    if (position == 0) {
                        // Set the hint text color gray
                        tv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.grey
                            )
                        )
                    } else {
                        tv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                    }
                    return view
                }
            }
        binding.typeSpinner.setAdapter(typeAdapter)
        binding.typeSpinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Indexes the same list the adapter was built from, so i maps directly to the
                // shown text, including 0 for the placeholder.
                typeName = list[i]
                Log.d("typena", "type nae " + typeName)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

        })
    }



    /**
     * Fetches the enquiry types only when a network is available; otherwise it just shows a
     * connection-error toast and the spinner stays without an adapter.
     */
    private fun getEnquiryForm() {
        if (ProjectUtil.isNetworkAvailable(mainActivity)) {
            // The observer is tied to the view's lifecycle, so it stops once this fragment's view
            // is gone.
            viewModel.getEnquiryForm().observe(viewLifecycleOwner, Observer {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            this.hideProgressDialog()
                            // A SUCCESS whose body has status other than true is treated as a
                            // refusal from the server, and its message is shown instead of filling
                            // the spinner.
                            if (resource.data?.status == true) {
                                Log.d("worlkin", "Api working " + resource.data)
                                setSpinner(resource.data?.data?.enquiryType)
                            } else {
                                val builder = AlertDialog.Builder(mainActivity)
                                builder.setMessage(resource.data?.message)
                                builder.setPositiveButton("Ok") { dialog, which ->
                                    dialog.cancel()
                                }
                                val alert = builder.create()
                                // The positive button is recolored in the show listener because
                                // that is where the shown dialog's buttons can be looked up.
                                alert.setOnShowListener {
                                    setButtonColorOnShow(alert)
                                }
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            this.hideProgressDialog()
                            Log.d(TAG, "print-->${resource.data?.status}")

                            // A case-insensitive "422" anywhere in the error text gets the
                            // connection-error alert; any other error text is shown as a toast.
                            if (resource.message!!.contains("422", true)) {
                                val builder = AlertDialog.Builder(mainActivity)
                                builder.setMessage(getString(R.string.oops_internet_connection_error))
                                builder.setPositiveButton("Ok") { dialog, which ->
                                    dialog.cancel()
                                }
                                val alert = builder.create()
                                alert.setOnShowListener {
                                    setButtonColorOnShowError(alert)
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
                            // Shows the overlay; every SUCCESS and ERROR branch hides it again
                            // before handling the result.
                            this.showProgressDialog()
                        }
                    }
                }

            })
        } else {
            Toast.makeText(
                mainActivity,
                getString(R.string.oops_internet_connection_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Posts the type and message as an EnquirySaveReq. The result is handled like the form fetch,
     * except that a successful save shows a toast and hands control back to the activity.
     */
    private fun getEnquirySave(enq_type: String, enq_message: String) {
        if (ProjectUtil.isNetworkAvailable(mainActivity)) {
            viewModel.getEnquirySave(
                EnquirySaveReq(
                    enq_type, enq_message
                )
            ).observe(viewLifecycleOwner, Observer {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            this.hideProgressDialog()
                            // Only a body status of true counts as saved; anything else, including
                            // a null body, falls through to the alert with the server message.
                            if (resource.data?.status == true) {
                                Log.d("worlkin", "Api working " + resource.data)
                                // The toast shows the server's message as text, and then the
                                // activity's callBackPress is called.
                                Toast.makeText(
                                    context,
                                    resource.data?.message.toString(),
                                    Toast.LENGTH_SHORT
                                ).show()

                                (activity as MainActivity).callBackPress()
                            } else {
                                val builder = AlertDialog.Builder(mainActivity)
                                builder.setMessage(resource.data?.message)
                                builder.setPositiveButton("Ok") { dialog, which ->
                                    dialog.cancel()
                                }
                                val alert = builder.create()
                                alert.setOnShowListener {
                                    setButtonColorOnShow(alert)
                                }
                                alert.show()

                            }
                        }
                        Status.ERROR -> {
                            this.hideProgressDialog()
                            Log.d(TAG, "print-->${resource.data?.status}")

                            // Same split as in getEnquiryForm: "422" in the text gives the
                            // connection-error alert, and any other error text becomes a toast.
                            if (resource.message!!.contains("422", true)) {
                                val builder = AlertDialog.Builder(mainActivity)
                                builder.setMessage(getString(R.string.oops_internet_connection_error))
                                builder.setPositiveButton("Ok") { dialog, which ->
                                    dialog.cancel()
                                }
                                val alert = builder.create()
                                alert.setOnShowListener {
                                    setButtonColorOnShowError(alert)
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
                            this.showProgressDialog()
                        }
                    }
                }

            })
        } else {
            Toast.makeText(
                mainActivity,
                getString(R.string.oops_internet_connection_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Colors the positive button black once the dialog is shown; used for alerts that carry a
     * server message.
     */
    private fun setButtonColorOnShow(alert: AlertDialog) {
        val buttonbackground = alert.getButton(DialogInterface.BUTTON_POSITIVE)
        buttonbackground.setTextColor(
            ContextCompat.getColor(
                mainActivity,
                R.color.black
            )
        )
    }

    /**
     * Same coloring as setButtonColorOnShow, kept separate for the connection-error alerts.
     */
    private fun setButtonColorOnShowError(alert: AlertDialog) {
        val buttonbackground = alert.getButton(DialogInterface.BUTTON_POSITIVE)
        buttonbackground.setTextColor(
            ContextCompat.getColor(
                mainActivity,
                R.color.black
            )
        )
    }

    /**
     * rlLoading acts as a full loading overlay, toggled only from the resource statuses of the two
     * requests.
     */
    fun showProgressDialog() {
        binding.rlLoading.visibility = View.VISIBLE
    }

    fun hideProgressDialog() {
        binding.rlLoading.visibility = View.GONE
    }
}
