/*
 * Gives dialog fragments a common setup. Each subclass inflates its own ViewBinding through
 * getFragmentBinding, and onCreate applies the dialog_theme style. onCreateView stores the
 * binding, centres the window at full width and content height with a transparent background, and
 * returns the root.
 */
package com.draroza.driver.baseUtils

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.draroza.driver.R

abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment() {

    protected lateinit var binding: B

    abstract fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = getFragmentBinding(inflater, container)
        // These window calls expect a dialog to exist by now, and the !! throws if the fragment
        // runs without one.
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }
}
