/*
 * Wraps the route_item layout so that callers reach its child views through typed final fields
 * instead of repeated lookups. The inflate methods inflate the layout without attaching it, add
 * the root to the parent only when asked, then pass the root to bind. bind looks up each required
 * child by ID in field order and builds the instance only once every lookup has succeeded. At the
 * first missing ID it stops and throws a NullPointerException naming that resource, and it casts
 * the root to RelativeLayout, so the layout's root must be one.
 */
package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draroza.driver.R;

public final class RouteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrivalTime;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout editStartTime;

  @NonNull
  public final TextView endLocation;

  /**
   * Holds the view found under R.id.layout; the field name does not match that ID.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ToggleButton notificationOnOff;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final LinearLayout trackBus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDropTime;

  @NonNull
  public final TextView tvPickupTime;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final TextView vehicleType;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private RouteItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout arrivalTime,
      @NonNull ImageView editIcon, @NonNull LinearLayout editStartTime,
      @NonNull TextView endLocation, @NonNull LinearLayout layout,
      @NonNull ToggleButton notificationOnOff, @NonNull TextView startLocation,
      @NonNull LinearLayout trackBus, @NonNull TextView tvDate, @NonNull TextView tvDropTime,
      @NonNull TextView tvPickupTime, @NonNull TextView tvVehicleNo, @NonNull TextView vehicleType) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.editIcon = editIcon;
    this.editStartTime = editStartTime;
    this.endLocation = endLocation;
    this.layout_2 = layout;
    this.notificationOnOff = notificationOnOff;
    this.startLocation = startLocation;
    this.trackBus = trackBus;
    this.tvDate = tvDate;
    this.tvDropTime = tvDropTime;
    this.tvPickupTime = tvPickupTime;
    this.tvVehicleNo = tvVehicleNo;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent and default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view yet; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.route_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteItemBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the error path after the block can name the view that was not
    // found.
    int id;
    // A labeled block: any break skips the return and lands on the error path. For example, if
    // editIcon is absent, id still holds R.id.editIcon when the break runs.
    missingId: {
      id = R.id.arrivalTime;
      LinearLayout arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editStartTime;
      LinearLayout editStartTime = ViewBindings.findChildViewById(rootView, id);
      if (editStartTime == null) {
        break missingId;
      }

      id = R.id.endLocation;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.notificationOnOff;
      ToggleButton notificationOnOff = ViewBindings.findChildViewById(rootView, id);
      if (notificationOnOff == null) {
        break missingId;
      }

      id = R.id.startLocation;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.trackBus;
      LinearLayout trackBus = ViewBindings.findChildViewById(rootView, id);
      if (trackBus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDropTime;
      TextView tvDropTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDropTime == null) {
        break missingId;
      }

      id = R.id.tvPickupTime;
      TextView tvPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTime == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      TextView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups have found their view; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new RouteItemBinding((RelativeLayout) rootView, arrivalTime, editIcon, editStartTime,
          endLocation, layout, notificationOnOff, startLocation, trackBus, tvDate, tvDropTime,
          tvPickupTime, tvVehicleNo, vehicleType);
    }
    // Turns the numeric ID into its full resource name, in the form package:type/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
