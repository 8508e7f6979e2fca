package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draroza.driver.R;

/**
 * Base type for the settings layout: the SOS and notification toggles.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    // Views for bindings
    public final android.widget.ToggleButton notificationOnOff;
    public final android.widget.ToggleButton sosOnOff;

    /**
     * The order of the view parameters is fixed (alphabetical by id). Subclasses pass views
     * positionally, so reordering breaks them.
     */
    protected FragmentSettingsBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final android.widget.ToggleButton notificationOnOff,final android.widget.ToggleButton sosOnOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationOnOff = notificationOnOff;
        this.sosOnOff = sosOnOff;
    }

    public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return FragmentSettingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Inflates with no parent and no attach, so the caller owns placing the root.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FragmentSettingsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    public static FragmentSettingsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must be the root of fragment_settings for this cast to hold.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
