/*
 * Gives typed access to the contact-details layout's views and provides static ways to create or
 * attach such a binding. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_contact_details, and every bind overload ends in the base bind with that same
 * id. The base class uses that id to pick the concrete binding. The shorter overloads fill in
 * DataBindingUtil's default component, and the final fields are set once by the protected
 * constructor.
 */
package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draroza.driver.R;

public abstract class FragmentContactDetailsBinding extends ViewDataBinding {
    // Views for bindings
    public final android.widget.TextView changeMobile;
    public final android.widget.ProgressBar pbLoading;
    public final android.widget.RelativeLayout rlLoading;
    public final android.widget.TextView tvEmail;
    public final android.widget.TextView tvPhoneNo;
    public final android.widget.TextView txt;

    /**
     * Subclasses pass views already located in the layout, in this parameter order, and
     * _localFieldCount goes to the base class as the number of observed fields.
     */
    protected FragmentContactDetailsBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final android.widget.TextView changeMobile,final android.widget.ProgressBar pbLoading,final android.widget.RelativeLayout rlLoading,final android.widget.TextView tvEmail,final android.widget.TextView tvPhoneNo,final android.widget.TextView txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeMobile = changeMobile;
        this.pbLoading = pbLoading;
        this.rlLoading = rlLoading;
        this.tvEmail = tvEmail;
        this.tvPhoneNo = tvPhoneNo;
        this.txt = txt;
    }

    public static FragmentContactDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentContactDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactDetailsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null parent and false mean the inflated view is not attached anywhere, so the caller
        // must add it.
        return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, null, false, component);
    }

    @NonNull
    public static FragmentContactDetailsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FragmentContactDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactDetailsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, root, attachToRoot, component);
    }

    public static FragmentContactDetailsBinding bind(@NonNull final View view) {
        // Looks up or creates the binding for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactDetailsBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The layout id tells the base class which binding to build for view.
        return (FragmentContactDetailsBinding)bind(component, view, R.layout.fragment_contact_details);
    }
}
