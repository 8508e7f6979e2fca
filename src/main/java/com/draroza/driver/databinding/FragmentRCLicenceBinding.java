/*
 * Exposes four views of the layout R.layout.fragment_r_c_licence as final fields and provides
 * static inflate and bind entry points for it. The resource name differs from the class name, so a
 * search for this layout must use fragment_r_c_licence. Inflate calls end in inflateInternal and
 * bind calls end in the base bind, both with that id. The short overloads fill in
 * DataBindingUtil's default component.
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

public abstract class FragmentRCLicenceBinding extends ViewDataBinding {
    // Views for bindings
    public final android.widget.ImageView ivRc;
    public final android.widget.ProgressBar pbLoading;
    public final android.widget.RelativeLayout rlLoading;
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses pass the located views in this parameter order; _localFieldCount goes to the base
     * class.
     */
    protected FragmentRCLicenceBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final android.widget.ImageView ivRc,final android.widget.ProgressBar pbLoading,final android.widget.RelativeLayout rlLoading,final android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRc = ivRc;
        this.pbLoading = pbLoading;
        this.rlLoading = rlLoading;
        this.tvTitle = tvTitle;
    }

    public static FragmentRCLicenceBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentRCLicenceBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRCLicenceBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null parent and false return a detached view that the caller must add.
        return ViewDataBinding.<FragmentRCLicenceBinding>inflateInternal(inflater, R.layout.fragment_r_c_licence, null, false, component);
    }

    @NonNull
    public static FragmentRCLicenceBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FragmentRCLicenceBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRCLicenceBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        return ViewDataBinding.<FragmentRCLicenceBinding>inflateInternal(inflater, R.layout.fragment_r_c_licence, root, attachToRoot, component);
    }

    public static FragmentRCLicenceBinding bind(@NonNull final View view) {
        // Uses the default component to obtain the binding for a view already inflated from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRCLicenceBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The layout id selects the binding that the base class constructs.
        return (FragmentRCLicenceBinding)bind(component, view, R.layout.fragment_r_c_licence);
    }
}
