/*
 * Holds typed references to the login layout's views, found once by ID so callers need no
 * findViewById. inflate builds the layout and hands it to bind. bind checks every required view
 * and then either constructs the binding or throws, naming the first missing ID.
 */
package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draroza.driver.R;

/**
 * View binding for the activity_login layout: the e-mail and password fields, the show/hide icon,
 * the login button and the loading overlay.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it for setContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgPasswordHide;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageView imgPasswordHide,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imgPasswordHide = imgPasswordHide;
    this.pbLoading = pbLoading;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, the usual form for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params; attaching is done next by hand,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before the null check, so id names the first missing view.
    missingId: {
      // Lookups run in constructor order; any that fails jumps past the return to the throw below.
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imgPasswordHide;
      ImageView imgPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordHide == null) {
        break missingId;
      }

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

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etEmail, etPassword,
          imgPasswordHide, pbLoading, rlLoading);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.draroza.driver:id/etEmail" when the email field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing a view fails at bind time rather than at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
