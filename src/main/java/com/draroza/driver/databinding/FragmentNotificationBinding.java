/*
 * Exposes the notification layout's three views as final fields and provides static inflate and
 * bind entry points for it. Both inflate paths end in inflateInternal with
 * R.layout.fragment_notification, and both bind paths end in the base bind with that id. The short
 * overloads use DataBindingUtil's default component.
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

public abstract class FragmentNotificationBinding extends ViewDataBinding {
    // Views for bindings
    public final android.widget.TextView emptyView;
    public final androidx.recyclerview.widget.RecyclerView notificationRecycler;
    public final android.widget.TextView txt;

    /**
     * Subclasses supply views already located in the layout; _localFieldCount is forwarded
     * unchanged.
     */
    protected FragmentNotificationBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final android.widget.TextView emptyView,final androidx.recyclerview.widget.RecyclerView notificationRecycler,final android.widget.TextView txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.notificationRecycler = notificationRecycler;
        this.txt = txt;
    }

    public static FragmentNotificationBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentNotificationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Passing a null parent and false leaves the new view detached for the caller to add.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FragmentNotificationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The inflated layout is added to root only when attachToRoot is true and root is
        // non-null.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    public static FragmentNotificationBinding bind(@NonNull final View view) {
        // Delegates with the default component to obtain the binding for an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The layout id tells the base class which binding to build for view.
        return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
    }
}
