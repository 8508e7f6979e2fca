/*
 * Wraps the verified_otp layout, exposing its root LinearLayout both as the root and as llLayout,
 * plus one ImageView child found by ID. bind looks up animationView and throws a
 * NullPointerException naming that ID if it is absent; otherwise it casts the root and builds the
 * binding.
 */
package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draroza.driver.R;

public final class VerifiedOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationView;

  /**
   * The same object as rootView, assigned in bind.
   */
  @NonNull
  public final LinearLayout llLayout;

  private VerifiedOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView animationView,
      @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifiedOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifiedOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes layout params from parent without attaching; attaching happens below only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.verified_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifiedOtpBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the error path with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.animationView;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root doubles as llLayout, so no lookup can fail here, but the cast needs the root to
      // be a LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      return new VerifiedOtpBinding((LinearLayout) rootView, animationView, llLayout);
    }
    // Converts the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
