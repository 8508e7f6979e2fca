/*
 * Binds one notification_item row: it inflates the row detached, adds it to a parent only when
 * asked, and then finds the text and time views by id. Lookups run in order, and the first absent
 * view ends binding with a NullPointerException naming it, so no partly filled binding is
 * returned.
 */
package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draroza.driver.R;

/**
 * View binding for the notification_item row layout: the notification text and its time.
 */
public final class NotificationItemBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, the view that an adapter or parent adds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotificationText;

  @NonNull
  public final TextView tvNotificationTime;

  private NotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotificationText, @NonNull TextView tvNotificationTime) {
    this.rootView = rootView;
    this.tvNotificationText = tvNotificationText;
    this.tvNotificationTime = tvNotificationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true would return the parent and
    // bind would then look inside the wrong view.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its value survives the break.
    int id;
    // Each lookup stores its ID before the null check, so a break leaves id naming the first
    // missing view.
    missingId: {
      id = R.id.tvNotificationText;
      TextView tvNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationText == null) {
        break missingId;
      }

      id = R.id.tvNotificationTime;
      TextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new NotificationItemBinding((LinearLayout) rootView, tvNotificationText,
          tvNotificationTime);
    }
    // For example, if only tvNotificationTime is absent, id is R.id.tvNotificationTime and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
