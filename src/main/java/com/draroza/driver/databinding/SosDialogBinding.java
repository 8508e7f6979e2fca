/*
 * Abstract data-binding base for the sos_dialog layout that holds typed references to five of its
 * views. All inflation and binding is delegated to ViewDataBinding, which builds the concrete
 * subclass for the layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so both forms behave the
 * same when given that default.
 */
package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draroza.driver.R;

public abstract class SosDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDisconnect;

  @NonNull
  public final CardView btnSos;

  @NonNull
  public final CardView cdCall;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final TextView tvSosNo;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding; a subclass
   * supplies the view references.
   */
  protected SosDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDisconnect, CardView btnSos, CardView cdCall, RelativeLayout llLayout,
      TextView tvSosNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDisconnect = btnDisconnect;
    this.btnSos = btnSos;
    this.cdCall = cdCall;
    this.llLayout = llLayout;
    this.tvSosNo = tvSosNo;
  }

  @NonNull
  public static SosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding inflate methods, attachToRoot goes straight into the inflation here
    // instead of being handled by an explicit addView.
    return ViewDataBinding.<SosDialogBinding>inflateInternal(inflater, R.layout.sos_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the inflated view starts detached with default layout params.
    return ViewDataBinding.<SosDialogBinding>inflateInternal(inflater, R.layout.sos_dialog, null, false, component);
  }

  public static SosDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SosDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout ID to select the binding for the view, so the view must come from sos_dialog
    // for this cast to hold.
    return (SosDialogBinding)bind(component, view, R.layout.sos_dialog);
  }
}
