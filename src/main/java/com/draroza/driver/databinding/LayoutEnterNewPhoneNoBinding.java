/*
 * Abstract data-binding base for layout_enter_new_phone_no, which exposes the update button, the
 * phone field and the root LinearLayout as public final fields. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads
 * without a component argument fill in DataBindingUtil's default. The concrete subclass hands the
 * views to the protected constructor by position, taken from its mapped slots.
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
 * Base type for the new-number overlay: the phone field and the update button. The root
 * LinearLayout is llLayout.
 */
public abstract class LayoutEnterNewPhoneNoBinding extends ViewDataBinding {
    // Views for bindings
    public final androidx.appcompat.widget.AppCompatButton btnNextUpdate;
    public final android.widget.EditText etPhone;
    /**
     * llLayout is slot 0 of the mapped bindings, which is the root view itself, so changes to it,
     * such as its tag or visibility, apply to the whole overlay.
     */
    public final android.widget.LinearLayout llLayout;

    /**
     * The order of the view parameters is fixed. Subclasses pass views positionally, so reordering
     * breaks them.
     */
    protected LayoutEnterNewPhoneNoBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final androidx.appcompat.widget.AppCompatButton btnNextUpdate,final android.widget.EditText etPhone,final android.widget.LinearLayout llLayout) {
        // The subclass passes 0 as the local field count because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextUpdate = btnNextUpdate;
        this.etPhone = etPhone;
        this.llLayout = llLayout;
    }

    /**
     * With no parent, the root gets no layout params from a container until the caller adds it
     * somewhere.
     */
    public static LayoutEnterNewPhoneNoBinding inflate(@NonNull final LayoutInflater inflater) {
        return LayoutEnterNewPhoneNoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEnterNewPhoneNoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<LayoutEnterNewPhoneNoBinding>inflateInternal(inflater, R.layout.layout_enter_new_phone_no, null, false, component);
    }

    @NonNull
    public static LayoutEnterNewPhoneNoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Each overload without a component delegates to the deprecated overload that takes one,
        // so that overload holds the only inflation path.
        return LayoutEnterNewPhoneNoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEnterNewPhoneNoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return ViewDataBinding.<LayoutEnterNewPhoneNoBinding>inflateInternal(inflater, R.layout.layout_enter_new_phone_no, root, attachToRoot, component);
    }

    public static LayoutEnterNewPhoneNoBinding bind(@NonNull final View view) {
        // The view must already be inflated from this layout; bind reads the binding recorded on
        // it or maps a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEnterNewPhoneNoBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must be the root of layout_enter_new_phone_no for this cast to hold.
        return (LayoutEnterNewPhoneNoBinding)bind(component, view, R.layout.layout_enter_new_phone_no);
    }
}
