/*
 * Declares the change-phone layout binding as an abstract ViewDataBinding whose four views are
 * public final fields set once in the constructor. Every static inflate and bind overload ends in
 * a ViewDataBinding helper given R.layout.changephone_layout, and the result is typed as this
 * class. Overloads without a component argument pass DataBindingUtil's default component; those
 * taking one are deprecated.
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

/**
 * Base type for the change-number overlay: a dimmed area that closes it, the phone field and the
 * get-OTP button. The root LinearLayout is llLayout.
 */
public abstract class ChangephoneLayoutBinding extends ViewDataBinding {
    // Views for bindings
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    public final android.widget.EditText etPhone;
    public final android.widget.LinearLayout hideLi;
    public final android.widget.LinearLayout llLayout;

    /**
     * The order of the view parameters is fixed. Subclasses pass views positionally, so reordering
     * breaks them.
     */
    protected ChangephoneLayoutBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final androidx.appcompat.widget.AppCompatButton btnNext,final android.widget.EditText etPhone,final android.widget.LinearLayout hideLi,final android.widget.LinearLayout llLayout) {
        // _localFieldCount sizes the parent's table of observed fields;
        // ChangephoneLayoutBindingImpl passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etPhone = etPhone;
        this.hideLi = hideLi;
        this.llLayout = llLayout;
    }

    public static ChangephoneLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return ChangephoneLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangephoneLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // No parent and no attach, so the caller must add the returned root to a view hierarchy
        // itself.
        return ViewDataBinding.<ChangephoneLayoutBinding>inflateInternal(inflater, R.layout.changephone_layout, null, false, component);
    }

    @NonNull
    public static ChangephoneLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Keeps the parent and attach flag and only fills in the default component, so its rules
        // are those of the deprecated four-argument form.
        return ChangephoneLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangephoneLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Works only if the binding created for R.layout.changephone_layout is a
        // ChangephoneLayoutBinding, since the result is typed as this class.
        return ViewDataBinding.<ChangephoneLayoutBinding>inflateInternal(inflater, R.layout.changephone_layout, root, attachToRoot, component);
    }

    public static ChangephoneLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangephoneLayoutBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must be the root of changephone_layout for this cast to hold.
        return (ChangephoneLayoutBinding)bind(component, view, R.layout.changephone_layout);
    }
}
