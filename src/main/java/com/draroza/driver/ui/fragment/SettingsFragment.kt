/*
 * Mirrors the stored SOS and notification flags onto two switches and writes each user toggle back
 * to the preference store. onCreateView inflates the layout and keeps the binding; onViewCreated
 * then seeds both switches from the flags and attaches click listeners that save the new state and
 * confirm it with a toast.
 */
package com.draroza.driver.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.draroza.driver.R
import com.draroza.driver.data.ApiClient
import com.draroza.driver.data.ApiHelper
import com.draroza.driver.data.modelfactory.CommonModelFactory
import com.draroza.driver.database.SharedPreferences
import com.draroza.driver.databinding.FragmentSettingsBinding
import com.draroza.driver.ui.MainActivity
import com.draroza.driver.viewmodel.CommonViewModel

class SettingsFragment : Fragment() {

    private lateinit var binding: FragmentSettingsBinding
    /**
     * Built lazily on first access by the viewModels delegate, scoped to this fragment, with the
     * factory given an ApiHelper over the shared API service.
     */
    private val viewModel: CommonViewModel by viewModels { CommonModelFactory(ApiHelper(ApiClient.apiService)) }
    private lateinit var mainActivity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_settings, container, false)
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = (activity as MainActivity)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting isChecked in code does not fire the click listeners below, so this seeding
        // neither writes back nor shows a toast.
        if(SharedPreferences.sosStatus){
            binding.sosOnOff.isChecked = true
        } else {
            binding.sosOnOff.isChecked = false
        }

        if(SharedPreferences.notificationStatus){
            binding.notificationOnOff.isChecked = true
        } else {
            binding.notificationOnOff.isChecked = false
        }

        // A click toggles the switch before this listener runs, so isChecked already holds the
        // state the user just picked.
        binding.sosOnOff.setOnClickListener {
            if (binding.sosOnOff.isChecked) {
                SharedPreferences.sosStatus = true
                Toast.makeText(context, "SOS is turned on", Toast.LENGTH_SHORT).show()
            } else {
                SharedPreferences.sosStatus = false
                Toast.makeText(context, "SOS is turned off", Toast.LENGTH_SHORT).show()
            }
        }

        // Same pattern as SOS: the stored flag follows the switch after every click.
        binding.notificationOnOff.setOnClickListener {
            if (binding.notificationOnOff.isChecked) {
                SharedPreferences.notificationStatus = true
                Toast.makeText(context, "Notification is turned on", Toast.LENGTH_SHORT).show()
            } else {
                SharedPreferences.notificationStatus = false
                Toast.makeText(context, "Notification is turned off", Toast.LENGTH_SHORT).show()
            }
        }

    }
}
