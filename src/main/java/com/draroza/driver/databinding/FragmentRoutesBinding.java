/*
 * Exposes the routes layout's eight views as final fields and provides static inflate and bind
 * entry points for it. These views include a list, separate morning and evening layouts with their
 * texts, and loading views. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_routes, and every bind overload ends in the base bind with that id. The
 * overloads without a component use DataBindingUtil's default one, and the protected constructor
 * sets each field once.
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

public abstract class FragmentRoutesBinding extends ViewDataBinding {
    // Views for bindings
    public final android.widget.TextView emptyView;
    public final android.widget.LinearLayout eveningLayout;
    public final android.widget.TextView eveningTxt;
    public final android.widget.LinearLayout morningLayout;
    public final android.widget.TextView morningTxt;
    public final android.widget.ProgressBar pbLoading;
    public final android.widget.RelativeLayout rlLoading;
    public final androidx.recyclerview.widget.RecyclerView routeRecycler;

    /**
     * Subclasses pass views already located in the layout, in this parameter order;
     * _localFieldCount is forwarded to the base class as the number of observed fields.
     */
    protected FragmentRoutesBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final android.widget.TextView emptyView,final android.widget.LinearLayout eveningLayout,final android.widget.TextView eveningTxt,final android.widget.LinearLayout morningLayout,final android.widget.TextView morningTxt,final android.widget.ProgressBar pbLoading,final android.widget.RelativeLayout rlLoading,final androidx.recyclerview.widget.RecyclerView routeRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.eveningLayout = eveningLayout;
        this.eveningTxt = eveningTxt;
        this.morningLayout = morningLayout;
        this.morningTxt = morningTxt;
        this.pbLoading = pbLoading;
        this.rlLoading = rlLoading;
        this.routeRecycler = routeRecycler;
    }

    public static FragmentRoutesBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentRoutesBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoutesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null parent and false mean the inflated view is not attached, so the caller must add
        // it.
        return ViewDataBinding.<FragmentRoutesBinding>inflateInternal(inflater, R.layout.fragment_routes, null, false, component);
    }

    @NonNull
    public static FragmentRoutesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FragmentRoutesBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoutesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The inflated layout is added to root only when attachToRoot is true and root is
        // non-null.
        return ViewDataBinding.<FragmentRoutesBinding>inflateInternal(inflater, R.layout.fragment_routes, root, attachToRoot, component);
    }

    public static FragmentRoutesBinding bind(@NonNull final View view) {
        // Fills in the default component and delegates to the two-argument bind for a view
        // inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoutesBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The layout id tells the base class which binding to build for view.
        return (FragmentRoutesBinding)bind(component, view, R.layout.fragment_routes);
    }
}
