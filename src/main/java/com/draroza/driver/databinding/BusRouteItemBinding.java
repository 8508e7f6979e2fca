/*
 * Wraps one inflated bus route item so its five child views are reached as typed, non-null fields
 * instead of repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * Bind resolves the ids one at a time and either builds the binding or throws, naming the first id
 * it could not find.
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
 * View binding for the bus_route_item layout: one stop of the tracked route with its time,
 * name, passenger count and the green or black line segment.
 */
public final class BusRouteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blackLine;

  @NonNull
  public final TextView busTime;

  @NonNull
  public final View greenLine;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView tvPassengers;

  /**
   * Private, so bind is the only way in, and every argument has already been checked against null
   * there.
   */
  private BusRouteItemBinding(@NonNull LinearLayout rootView, @NonNull View blackLine,
      @NonNull TextView busTime, @NonNull View greenLine, @NonNull TextView stopName,
      @NonNull TextView tvPassengers) {
    this.rootView = rootView;
    this.blackLine = blackLine;
    this.busTime = busTime;
    this.greenLine = greenLine;
    this.stopName = stopName;
    this.tvPassengers = tvPassengers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root itself rather than
    // parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.bus_route_item, parent, false);
    if (attachToParent) {
      // Attaching needs a parent: attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusRouteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before the null check, so a break leaves id naming the first
    // missing view.
    missingId: {
      id = R.id.blackLine;
      View blackLine = ViewBindings.findChildViewById(rootView, id);
      if (blackLine == null) {
        break missingId;
      }

      id = R.id.busTime;
      TextView busTime = ViewBindings.findChildViewById(rootView, id);
      if (busTime == null) {
        break missingId;
      }

      id = R.id.greenLine;
      View greenLine = ViewBindings.findChildViewById(rootView, id);
      if (greenLine == null) {
        break missingId;
      }

      id = R.id.stopName;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.tvPassengers;
      TextView tvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengers == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new BusRouteItemBinding((LinearLayout) rootView, blackLine, busTime, greenLine,
          stopName, tvPassengers);
    }
    // Turns the numeric id into its resource name. For example, if blackLine is found but busTime
    // is not, id still holds R.id.busTime and the message ends in id/busTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
