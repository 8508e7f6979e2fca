/*
 * Wraps one inflated departure history row so its five TextViews are reached as typed, non-null
 * fields. The inflate overloads create the layout and send its root through bind, the single place
 * that checks the ids and builds the binding. A failed lookup ends in an exception naming the id,
 * never in a partly filled binding.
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
 * View binding for the departure_history row layout: the date with the morning and evening start
 * and end times.
 */
public final class DepartureHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEveningEndTime;

  @NonNull
  public final TextView tvEveningTime;

  @NonNull
  public final TextView tvMorningEndTime;

  @NonNull
  public final TextView tvMorningTime;

  /**
   * Private, so an instance exists only after bind has found all five views.
   */
  private DepartureHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvEveningEndTime, @NonNull TextView tvEveningTime,
      @NonNull TextView tvMorningEndTime, @NonNull TextView tvMorningTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEveningEndTime = tvEveningEndTime;
    this.tvEveningTime = tvEveningTime;
    this.tvMorningEndTime = tvMorningEndTime;
    this.tvMorningTime = tvMorningTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root itself, not parent; parent
    // only supplies the root's layout params.
    View root = inflater.inflate(R.layout.departure_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartureHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before the null check, so a break leaves id naming the first
    // missing view.
    missingId: {
      id = R.id.tvDate;
      // Lookups run in alphabetical order of the ids, so when several views are missing the error
      // names the alphabetically first one, such as tvDate ahead of tvMorningTime.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEveningEndTime;
      TextView tvEveningEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEveningEndTime == null) {
        break missingId;
      }

      id = R.id.tvEveningTime;
      TextView tvEveningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEveningTime == null) {
        break missingId;
      }

      id = R.id.tvMorningEndTime;
      TextView tvMorningEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningEndTime == null) {
        break missingId;
      }

      id = R.id.tvMorningTime;
      TextView tvMorningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DepartureHistoryBinding((LinearLayout) rootView, tvDate, tvEveningEndTime,
          tvEveningTime, tvMorningEndTime, tvMorningTime);
    }
    // getResourceName maps the int id back to a name like package:id/tvEveningTime so the message
    // is readable; an id unknown to these resources would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
