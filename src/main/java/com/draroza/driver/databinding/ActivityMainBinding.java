/*
 * Gives typed access to the main screen's views, with each included layout wrapped in the binding
 * of that layout. bind looks up each child by ID and converts includes as it goes. It stops at the
 * first ID it cannot find and throws with that resource's name. inflate only inflates
 * activity_main and delegates to bind, so both paths share the same checks.
 */
package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draroza.driver.R;

/**
 * View binding for the activity_main layout: the header, the fragment container, the four
 * change-number overlays and the loading overlay. Each include is exposed as the binding of its
 * own layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same view as main; both are set from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChangephoneLayoutBinding changePhoneDialog;

  @NonNull
  public final LayoutEnterNewPhoneNoBinding changePhoneNoDialog;

  /**
   * The fragment container is a plain view, not an include, so it is kept as a FrameLayout.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Bound through HeaderLayoutBinding, so header views are reached as headerLayout.<view>.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final VerifiedOtpBinding otpVerifiedDialog;

  @NonNull
  public final OtpverifyDialogBinding otpVerifyDialog;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlLoading;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ChangephoneLayoutBinding changePhoneDialog,
      @NonNull LayoutEnterNewPhoneNoBinding changePhoneNoDialog,
      @NonNull FrameLayout frameContainer, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull RelativeLayout main, @NonNull VerifiedOtpBinding otpVerifiedDialog,
      @NonNull OtpverifyDialogBinding otpVerifyDialog, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.changePhoneDialog = changePhoneDialog;
    this.changePhoneNoDialog = changePhoneNoDialog;
    this.frameContainer = frameContainer;
    this.headerLayout = headerLayout;
    this.main = main;
    this.otpVerifiedDialog = otpVerifiedDialog;
    this.otpVerifyDialog = otpVerifyDialog;
    this.pbLoading = pbLoading;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, for use as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only borrows its layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // An <include> carries its own id on the included root, so each include is found by that id
    // and handed to the bind of its layout's binding class.
    missingId: {
      // Lookups run in field order; the first one missing skips to the throw, and later includes
      // are not bound.
      id = R.id.changePhoneDialog;
      View changePhoneDialog = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneDialog == null) {
        break missingId;
      }
      // The included root is handed over as a plain View, and its own binding class takes it from
      // there.
      ChangephoneLayoutBinding binding_changePhoneDialog = ChangephoneLayoutBinding.bind(changePhoneDialog);

      id = R.id.changePhoneNoDialog;
      View changePhoneNoDialog = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNoDialog == null) {
        break missingId;
      }
      LayoutEnterNewPhoneNoBinding binding_changePhoneNoDialog = LayoutEnterNewPhoneNoBinding.bind(changePhoneNoDialog);

      // The generic lookup is cast on assignment, so a view with this ID but of another type
      // throws ClassCastException.
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      // main is the root itself, not a child, so main and getRoot() return the same view.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.otpVerifiedDialog;
      View otpVerifiedDialog = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifiedDialog == null) {
        break missingId;
      }
      VerifiedOtpBinding binding_otpVerifiedDialog = VerifiedOtpBinding.bind(otpVerifiedDialog);

      id = R.id.otpVerifyDialog;
      View otpVerifyDialog = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifyDialog == null) {
        break missingId;
      }
      OtpverifyDialogBinding binding_otpVerifyDialog = OtpverifyDialogBinding.bind(otpVerifyDialog);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // The root is cast a second time here for getRoot; both casts target the same object.
      return new ActivityMainBinding((RelativeLayout) rootView, binding_changePhoneDialog,
          binding_changePhoneNoDialog, frameContainer, binding_headerLayout, main,
          binding_otpVerifiedDialog, binding_otpVerifyDialog, pbLoading, rlLoading);
    }
    // Example: a layout without the rlLoading view reaches here with id set to R.id.rlLoading and
    // reports "com.draroza.driver:id/rlLoading".
    String missingId = rootView.getResources().getResourceName(id);
    // Every required view, including each include, is checked before any binding object is built,
    // so a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
