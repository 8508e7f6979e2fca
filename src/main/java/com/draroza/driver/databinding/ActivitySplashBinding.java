/*
 * Binds the splash layout's three views by ID in one pass, so the screen can animate them without
 * further lookups. inflate inflates activity_splash and calls bind. bind finds busIcon, cardLayout
 * and tvLogo in that order and builds the binding only when all three exist.
 */
package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draroza.driver.R;

/**
 * View binding for the activity_splash layout. The three views start hidden; the splash screen
 * shows and animates them in turn.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView busIcon;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView tvLogo;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView busIcon,
      @NonNull CardView cardLayout, @NonNull TextView tvLogo) {
    this.rootView = rootView;
    this.busIcon = busIcon;
    this.cardLayout = cardLayout;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error, with id still holding
    // the ID it was looking for.
    missingId: {
      id = R.id.busIcon;
      ImageView busIcon = ViewBindings.findChildViewById(rootView, id);
      if (busIcon == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      // Casting the root assumes activity_splash has a RelativeLayout at its top; any other root
      // type throws here.
      return new ActivitySplashBinding((RelativeLayout) rootView, busIcon, cardLayout, tvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tvLogo gives "Missing required view with ID:
    // com.draroza.driver:id/tvLogo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
