/*
 * Holds typed references to the views of header_layout, all found by id under a RelativeLayout
 * root. The inflate overloads always inflate detached, add the root to the parent only when asked,
 * and then call bind. bind looks up the eight child views one after another and stops at the first
 * that is absent, throwing a NullPointerException that names that view's resource. The constructor
 * is private, so bind is the only way a binding is built, and it never returns one with missing
 * views.
 */
package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draroza.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the header_layout layout: back control, profile photo, title, SOS button and
 * the notification bell with its unseen count.
 */
public final class HeaderLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the given root to RelativeLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RelativeLayout btnNotification;

  /**
   * findChildViewById returns whatever type the assignment asks for, so if the layout holds a
   * plain ImageView under this id, bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView btnProfile;

  @NonNull
  public final TextView btnSos;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvTitle;

  private HeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout btnBack, @NonNull RelativeLayout btnNotification,
      @NonNull CircleImageView btnProfile, @NonNull TextView btnSos,
      @NonNull ImageView imgNotification, @NonNull TextView tvNotificationCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnBack = btnBack;
    this.btnNotification = btnNotification;
    this.btnProfile = btnProfile;
    this.btnSos = btnSos;
    this.imgNotification = imgNotification;
    this.tvNotificationCount = tvNotificationCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row gets layout params from it, but attach stays false; with
    // attach true, inflate would return the parent instead of the header, and bind would search
    // the wrong root.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block and skips the return, landing on the throw with id still set to
    // the failed lookup; for example, if btnSos is absent, id is R.id.btnSos and the message names
    // btnSos.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      RelativeLayout btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      CircleImageView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnSos;
      TextView btnSos = ViewBindings.findChildViewById(rootView, id);
      if (btnSos == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderLayoutBinding((RelativeLayout) rootView, backIcon, btnBack,
          btnNotification, btnProfile, btnSos, imgNotification, tvNotificationCount, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, which makes the error message point
    // to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
