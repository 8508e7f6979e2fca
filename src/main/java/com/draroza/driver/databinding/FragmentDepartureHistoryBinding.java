/*
 * Exposes the three views of the departure-history layout as final fields and offers static
 * inflate and bind entry points for it. Both inflate paths end in inflateInternal with
 * R.layout.fragment_departure_history, and both bind paths end in the base bind with that id. The
 * one-argument overloads supply DataBindingUtil's default component.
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

public abstract class FragmentDepartureHistoryBinding extends ViewDataBinding {
    // Views for bindings
    public final android.widget.TextView emptyView;
    public final androidx.recyclerview.widget.RecyclerView historyRecycler;
    public final android.widget.TextView txt;

    /**
     * Subclasses pass views already found in the layout; _localFieldCount goes straight to the
     * base class.
     */
    protected FragmentDepartureHistoryBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final android.widget.TextView emptyView,final androidx.recyclerview.widget.RecyclerView historyRecycler,final android.widget.TextView txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.historyRecycler = historyRecycler;
        this.txt = txt;
    }

    public static FragmentDepartureHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentDepartureHistoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepartureHistoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null parent with false leaves the inflated view detached until the caller adds it.
        return ViewDataBinding.<FragmentDepartureHistoryBinding>inflateInternal(inflater, R.layout.fragment_departure_history, null, false, component);
    }

    @NonNull
    public static FragmentDepartureHistoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FragmentDepartureHistoryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepartureHistoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The layout is added to root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<FragmentDepartureHistoryBinding>inflateInternal(inflater, R.layout.fragment_departure_history, root, attachToRoot, component);
    }

    public static FragmentDepartureHistoryBinding bind(@NonNull final View view) {
        // Uses the default component to obtain the binding for a view already inflated from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepartureHistoryBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast holds because the layout id selects the binding that the base class builds.
        return (FragmentDepartureHistoryBinding)bind(component, view, R.layout.fragment_departure_history);
    }
}
