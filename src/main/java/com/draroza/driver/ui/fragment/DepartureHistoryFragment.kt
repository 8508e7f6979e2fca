/*
 * Shows the driver's departure history, fetched through CommonViewModel. onViewCreated calls
 * departureHistoryApi, which observes the LiveData returned by departureHistory() and handles each
 * LOADING, SUCCESS or ERROR emission. LOADING shows the activity's progress dialog, and the other
 * two states hide it. A response whose status is true fills the RecyclerView or shows the empty
 * view; any other response, or an error, ends in an alert dialog or a toast. mainActivity is set
 * in onCreateView, so the host must be MainActivity and the view must exist before the request
 * runs.
 */
package com.draroza.driver.ui.fragment

import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.draroza.driver.R
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.data.Resource
import com.draroza.driver.data.departureHistory.Data
import com.draroza.driver.data.departureHistory.HistoryResModel
import com.draroza.driver.data.modelfactory.CommonModelFactory
import com.draroza.driver.databinding.FragmentDepartureHistoryBinding
import com.draroza.driver.ui.MainActivity
import com.draroza.driver.ui.fragment.adapter.DepartureHistoryAdapter
import com.draroza.driver.utils.ProjectUtil
import com.draroza.driver.utils.Status
import com.draroza.driver.viewmodel.CommonViewModel

class DepartureHistoryFragment : Fragment() {
    private lateinit var mainActivity: MainActivity
    private lateinit var binding: FragmentDepartureHistoryBinding
    /**
     * The factory supplies an ApiHelper built on ApiClient.apiService, and viewModels keeps the
     * instance scoped to this fragment.
     */
    private val viewModel: CommonViewModel by viewModels { CommonModelFactory(ApiHelper(ApiClient.apiService)) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_departure_history, container, false)
        // The cast throws ClassCastException if the host is not MainActivity; every dialog, toast
        // and progress call below relies on this field.
        mainActivity = activity as MainActivity

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request starts here rather than in onCreateView because viewLifecycleOwner is only
        // available once the view has been created.
        departureHistoryApi()
    }


    private fun departureHistoryApi() {
        // When there is no network, no request is made and only a toast is shown, so the list and
        // the empty view keep their layout defaults.
        if (ProjectUtil.isNetworkAvailable(mainActivity)) {
            // Because the observer is tied to viewLifecycleOwner, callbacks stop once the view is
            // destroyed and binding is not touched afterwards.
            viewModel.departureHistory().observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            mainActivity.hideProgressDialog()

                            // A null body also lands in the else branch, since null == true is
                            // false; the dialog message would then be null.
                            if (resource.data?.status==true) {

                                // The empty view and the list are toggled in opposite directions,
                                // so exactly one of them is visible after a successful load.
                                if (resource.data!!.data.isEmpty()){
                                    binding.emptyView.visibility=View.VISIBLE
                                    binding.historyRecycler.visibility=View.GONE
                                }else{
                                    binding.emptyView.visibility=View.GONE
                                    binding.historyRecycler.visibility=View.VISIBLE
                                    setRecyclerView(resource.data!!.data)
                                }

                            } else {

                                val builder =AlertDialog.Builder(mainActivity)
                                builder.setMessage(resource.data?.message)
                                builder.setPositiveButton("Ok") { dialogInterface: DialogInterface, i: Int ->
                                    dialogInterface.cancel()
                                }

                                val alert = builder.create()
                                // The button colour is set in the show listener because getButton
                                // returns the dialog's button only once the dialog is shown.
                                alert.setOnShowListener(DialogInterface.OnShowListener {
                                    val buttonbackground1 = alert.getButton(AlertDialog.BUTTON_POSITIVE)
                                    buttonbackground1.setTextColor(
                                        ContextCompat.getColor(
                                            mainActivity,
                                            R.color.black
                                        )
                                    )
                                })
                                alert.show()
                            }
                        }
                        Status.ERROR -> {
                            mainActivity.hideProgressDialog()
                            Log.d(ContentValues.TAG, "print-->" + resource.data?.status)
                            // The !! throws NullPointerException if an ERROR emission carries no
                            // message.
                            val msg = resource.message!!
                            // Any message containing "422", for example "HTTP 422 Unprocessable
                            // Entity", shows the internet-connection error text in a dialog. Every
                            // other message is shown unchanged in a short toast.
                            if (msg.contains("422", ignoreCase = true)) {
                                val builder =AlertDialog.Builder(mainActivity)
                                builder.setMessage(getString(R.string.oops_internet_connection_error))
                                builder.setPositiveButton("Ok") { dialogInterface: DialogInterface, i: Int ->
                                    dialogInterface.cancel()
                                }

                                val alert = builder.create()
                                alert.setOnShowListener(DialogInterface.OnShowListener {
                                    val buttonbackground1 = alert.getButton(AlertDialog.BUTTON_POSITIVE)
                                    buttonbackground1.setTextColor(
                                        ContextCompat.getColor(
                                            mainActivity,
                                            R.color.black
                                        )
                                    )
                                })
                                alert.show()
                            } else {
                                Toast.makeText(mainActivity, resource.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        Status.LOADING -> {
                            mainActivity.showProgressDialog()
                        }
                        else -> {}
                    }
                }
            }
        } else {
            Toast.makeText(mainActivity, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT).show()
        }
    }




    /**
     * Each call creates a new adapter and layout manager, replacing whatever the RecyclerView held
     * before. The list is handed to the adapter as received.
     */
    private fun setRecyclerView(data: List<Data>) {
        val historyAdapter = DepartureHistoryAdapter(data)

        val llm = LinearLayoutManager(context)
        binding.historyRecycler.layoutManager = llm
        binding.historyRecycler.adapter = historyAdapter
    }
}
