/*
 * Notification list screen hosted by MainActivity. onViewCreated starts one request through
 * CommonViewModel, observed with the view lifecycle. LOADING, SUCCESS and ERROR show and hide
 * MainActivity's progress overlay, not one in this layout. A successful reply fills the recycler
 * through setRecyclerView or shows the empty view, then resets the host's unseen count. A refused
 * reply shows the server message in a dialog, and errors are sorted by the codes in their message
 * inside the observer.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.draroza.customer.ui.activities.data.model.notification.Data
import com.draroza.driver.R
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.data.modelfactory.CommonModelFactory
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.databinding.FragmentNotificationBinding
import com.draroza.driver.ui.LoginActivity
import com.draroza.driver.ui.MainActivity
import com.draroza.driver.ui.fragment.adapter.NotificationAdapter
import com.draroza.driver.utils.ProjectUtil
import com.draroza.driver.utils.Status
import com.draroza.driver.viewmodel.CommonViewModel

class NotificationFragment : Fragment() {
    private lateinit var mainActivity: MainActivity
    private lateinit var binding: FragmentNotificationBinding
    /**
     * Built on first access from ApiHelper over ApiClient.apiService and scoped to the fragment,
     * not its view.
     */
    private val viewModel: CommonViewModel by viewModels { CommonModelFactory(ApiHelper(ApiClient.apiService)) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_notification, container, false)
        // This fragment must be hosted by MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = activity as MainActivity

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning from the back stack loads the list again.
        getNotificationList()
    }

    private fun getNotificationList() {
        // When offline, no request is made and nothing is observed; only the toast appears.
        if (ProjectUtil.isNetworkAvailable(mainActivity)) {
            viewModel.getNotificationList().observe(viewLifecycleOwner) {
                // Null emissions are skipped.
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            mainActivity.hideProgressDialog()
                            // A null data or status counts as refused and leads to the message
                            // dialog.
                            if (resource.data?.status == true) {
                                Log.d("worlkin", "Api working ${resource.data}")
                                val list = resource.data?.data
                                // An empty or missing list shows the empty view instead of the
                                // recycler, so the two are never visible together.
                                if (list.isNullOrEmpty()) {
                                    binding.emptyView.visibility = View.VISIBLE
                                    binding.notificationRecycler.visibility = View.GONE
                                } else {
                                    binding.emptyView.visibility = View.GONE
                                    binding.notificationRecycler.visibility = View.VISIBLE
                                    // In this branch list is known to be non-null, as
                                    // isNullOrEmpty lets Kotlin smart-cast it.
                                    setRecyclerView(list)
                                }
                                // The list has now been seen, so the header count is reset.
                                mainActivity.setUnSeenNotificationCount("0")
                            } else {
                                // On a refused reply the unseen count is left as it was.
                                showMessageDialog(resource.data?.message)
                            }
                        }

                        Status.ERROR -> {
                            mainActivity.hideProgressDialog()
                            // An ERROR resource must carry a non-null message, or this throws.
                            val msg = resource.message!!
                            // Substring checks run in order: "HTTP 401" clears preferences and
                            // opens login in a fresh task, "422 Unprocessable" shows the
                            // connection dialog, and anything else is toasted.
                            if (msg.contains("401", ignoreCase = true)) {
                                // Preferences are cleared before the activity starts, so the old
                                // session is gone when LoginActivity opens.
                                SharedPreferences.clearPref()
                                val intent = Intent(mainActivity, LoginActivity::class.java)
                                // CLEAR_TASK takes effect only with NEW_TASK; together they end
                                // MainActivity's task.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            } else if (msg.contains("422", ignoreCase = true)) {
                                showMessageDialog(getString(R.string.oops_internet_connection_error))
                            } else {
                                Toast.makeText(mainActivity, msg, Toast.LENGTH_SHORT).show()
                            }
                        }

                        Status.LOADING -> {
                            // The overlay belongs to MainActivity, so it covers the whole host
                            // while the list loads.
                            mainActivity.showProgressDialog()
                        }
                    }
                }
            }
        } else {
            // Offline, nothing is requested and the unseen count stays as it was.
            Toast.makeText(mainActivity, getString(R.string.oops_internet_connection_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showMessageDialog(message: String?) {
        val builder = AlertDialog.Builder(mainActivity)
        builder.setMessage(message)
        builder.setPositiveButton("Ok") { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.cancel()
        }
        val alert = builder.create()
        // AlertDialog creates its buttons only while being shown, so the colour is set in the
        // show listener.
        alert.setOnShowListener {
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(mainActivity, R.color.black))
        }
        alert.show()
    }

    /**
     * Each call builds a new adapter and layout manager, replacing whatever list was shown before.
     */
    private fun setRecyclerView(data: ArrayList<Data>) {
        // A LinearLayoutManager built without an orientation lays rows out vertically.
        binding.notificationRecycler.layoutManager = LinearLayoutManager(context)
        binding.notificationRecycler.adapter = NotificationAdapter(data)
    }
}
