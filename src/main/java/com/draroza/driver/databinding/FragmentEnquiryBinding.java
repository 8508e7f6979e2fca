/*
 * Gives typed access to the enquiry layout's eight views and provides static inflate and bind
 * entry points for it. Inflation goes through inflateInternal with R.layout.fragment_enquiry, and
 * binding an existing view goes through the base bind with that id. The overloads without a
 * component use DataBindingUtil's default one, and the protected constructor assigns every final
 * field once.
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

public abstract class FragmentEnquiryBinding extends ViewDataBinding {
    // Views for bindings
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    public final android.widget.EditText etEnquiry;
    /**
     * The view with id layout is exposed under this field name.
     */
    public final android.widget.LinearLayout layout_2;
    public final android.widget.ProgressBar pbLoading;
    public final android.widget.RelativeLayout rlLoading;
    public final android.widget.RelativeLayout rlPlayerSide;
    public final android.widget.TextView txt;
    public final androidx.appcompat.widget.AppCompatSpinner typeSpinner;

    /**
     * Views are passed in this parameter order; the one for id layout arrives as the parameter
     * named layout.
     */
    protected FragmentEnquiryBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final androidx.appcompat.widget.AppCompatButton btnSubmit,final android.widget.EditText etEnquiry,final android.widget.LinearLayout layout,final android.widget.ProgressBar pbLoading,final android.widget.RelativeLayout rlLoading,final android.widget.RelativeLayout rlPlayerSide,final android.widget.TextView txt,final androidx.appcompat.widget.AppCompatSpinner typeSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etEnquiry = etEnquiry;
        // The parameter layout is stored in layout_2, so callers reach that view through layout_2.
        this.layout_2 = layout;
        this.pbLoading = pbLoading;
        this.rlLoading = rlLoading;
        this.rlPlayerSide = rlPlayerSide;
        this.txt = txt;
        this.typeSpinner = typeSpinner;
    }

    public static FragmentEnquiryBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentEnquiryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnquiryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null parent and false return a detached view that the caller must add.
        return ViewDataBinding.<FragmentEnquiryBinding>inflateInternal(inflater, R.layout.fragment_enquiry, null, false, component);
    }

    @NonNull
    public static FragmentEnquiryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FragmentEnquiryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnquiryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        return ViewDataBinding.<FragmentEnquiryBinding>inflateInternal(inflater, R.layout.fragment_enquiry, root, attachToRoot, component);
    }

    public static FragmentEnquiryBinding bind(@NonNull final View view) {
        // Fills in DataBindingUtil's default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEnquiryBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The layout id lets the base class choose which binding to construct for view.
        return (FragmentEnquiryBinding)bind(component, view, R.layout.fragment_enquiry);
    }
}
