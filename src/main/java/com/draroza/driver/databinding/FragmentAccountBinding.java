/*
 * Declares the typed view fields for the fragment_account layout and the static factories that
 * create a binding for it. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * with R.layout.fragment_account. The bind pair does the same through ViewDataBinding.bind. A
 * concrete subclass supplies the views through the protected constructor, and callers reach them
 * through the public final fields.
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
 * Base type for the account layout: photo, name and e-mail, the entries to the account screens,
 * logout and a loading overlay.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
    // Views for bindings
    public final android.widget.LinearLayout btnEnquiry;
    public final android.widget.LinearLayout btnHistory;
    public final android.widget.LinearLayout btnLogout;
    public final android.widget.LinearLayout btnSettings;
    public final android.widget.LinearLayout contactDetails;
    public final android.widget.LinearLayout drivingLicence;
    public final android.widget.ProgressBar pbLoading;
    /**
     * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
     */
    public final de.hdodenhof.circleimageview.CircleImageView profilePic;
    public final android.widget.RelativeLayout rlLoading;
    public final android.widget.TextView tvEmail;
    public final android.widget.TextView tvName;
    public final android.widget.LinearLayout vehicleRC;

    /**
     * The order of the view parameters is fixed (alphabetical by id). Subclasses pass views
     * positionally, so reordering breaks them.
     */
    protected FragmentAccountBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final android.widget.LinearLayout btnEnquiry,final android.widget.LinearLayout btnHistory,final android.widget.LinearLayout btnLogout,final android.widget.LinearLayout btnSettings,final android.widget.LinearLayout contactDetails,final android.widget.LinearLayout drivingLicence,final android.widget.ProgressBar pbLoading,final de.hdodenhof.circleimageview.CircleImageView profilePic,final android.widget.RelativeLayout rlLoading,final android.widget.TextView tvEmail,final android.widget.TextView tvName,final android.widget.LinearLayout vehicleRC) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; a subclass with no
        // observables passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each is set once here and refers to the same view for the
        // binding's whole life.
        this.btnEnquiry = btnEnquiry;
        this.btnHistory = btnHistory;
        this.btnLogout = btnLogout;
        this.btnSettings = btnSettings;
        this.contactDetails = contactDetails;
        this.drivingLicence = drivingLicence;
        this.pbLoading = pbLoading;
        this.profilePic = profilePic;
        this.rlLoading = rlLoading;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.vehicleRC = vehicleRC;
    }

    /**
     * With no parent, LayoutInflater ignores the layout_ attributes on the root view of
     * fragment_account.
     */
    public static FragmentAccountBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentAccountBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component; both parentless paths end here.
     */
    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // The explicit type argument casts inflateInternal's result to this binding type.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    /**
     * With a parent given, LayoutInflater takes the root's layout parameters from it even when
     * attachToRoot is false.
     */
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FragmentAccountBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated, using DataBindingUtil's default component.
     */
    public static FragmentAccountBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; hands the component and R.layout.fragment_account on to ViewDataBinding.bind.
     */
    @Deprecated
    public static FragmentAccountBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must be the root of fragment_account for this cast to hold.
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
