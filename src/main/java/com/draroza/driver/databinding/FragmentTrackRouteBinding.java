/*
 * Declares typed, final handles to the nineteen id-bearing views of the route tracking layout,
 * along with static factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_track_route. Every bind overload ends in
 * ViewDataBinding.bind on a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. A concrete
 * subclass finds the views and hands them to the protected constructor, which is the only place
 * the fields are assigned.
 */
package com.draroza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draroza.driver.R;

/**
 * Base type for the route tracking layout: route ends, seat counts, start/stop buttons, the
 * list/map switch with the stop list and the map container, and a loading overlay. The map
 * fragment inside mapLayout has no field; it is found through the child fragment manager.
 */
public abstract class FragmentTrackRouteBinding extends ViewDataBinding {
    // Views for bindings
    public final androidx.appcompat.widget.AppCompatButton btnStart;
    public final androidx.appcompat.widget.AppCompatButton btnStop;
    public final android.widget.TextView endLocation;
    /**
     * Typed as a plain View rather than a widget, so only View methods such as visibility are
     * available on it without a cast; the same holds for lineMapView.
     */
    public final android.view.View lineListView;
    public final android.view.View lineMapView;
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    public final android.widget.LinearLayout listView;
    public final android.widget.RelativeLayout mapLayout;
    /**
     * A LinearLayout despite its name, not a map widget; listView is the same kind of container.
     */
    public final android.widget.LinearLayout mapView;
    public final android.widget.ProgressBar pbLoading;
    public final android.widget.RelativeLayout rlLoading;
    public final android.widget.TextView startLocation;
    public final android.widget.TextView tvAvailable;
    public final android.widget.TextView tvEnd;
    public final android.widget.TextView tvFilledSeat;
    public final android.widget.TextView tvListView;
    public final android.widget.TextView tvMapView;
    public final android.widget.TextView tvSeat;
    public final android.widget.TextView tvStart;

    /**
     * The order of the view parameters is fixed (alphabetical by id). Subclasses pass views
     * positionally, so reordering breaks them.
     */
    protected FragmentTrackRouteBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final androidx.appcompat.widget.AppCompatButton btnStart,final androidx.appcompat.widget.AppCompatButton btnStop,final android.widget.TextView endLocation,final android.view.View lineListView,final android.view.View lineMapView,final androidx.recyclerview.widget.RecyclerView listRecycler,final android.widget.LinearLayout listView,final android.widget.RelativeLayout mapLayout,final android.widget.LinearLayout mapView,final android.widget.ProgressBar pbLoading,final android.widget.RelativeLayout rlLoading,final android.widget.TextView startLocation,final android.widget.TextView tvAvailable,final android.widget.TextView tvEnd,final android.widget.TextView tvFilledSeat,final android.widget.TextView tvListView,final android.widget.TextView tvMapView,final android.widget.TextView tvSeat,final android.widget.TextView tvStart) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored exactly as the subclass passes them, with no null checks here.
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.endLocation = endLocation;
        this.lineListView = lineListView;
        this.lineMapView = lineMapView;
        this.listRecycler = listRecycler;
        this.listView = listView;
        this.mapLayout = mapLayout;
        this.mapView = mapView;
        this.pbLoading = pbLoading;
        this.rlLoading = rlLoading;
        this.startLocation = startLocation;
        this.tvAvailable = tvAvailable;
        this.tvEnd = tvEnd;
        this.tvFilledSeat = tvFilledSeat;
        this.tvListView = tvListView;
        this.tvMapView = tvMapView;
        this.tvSeat = tvSeat;
        this.tvStart = tvStart;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    public static FragmentTrackRouteBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentTrackRouteBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrackRouteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Passes root null and attachToRoot false on to inflateInternal, with the given component.
        return ViewDataBinding.<FragmentTrackRouteBinding>inflateInternal(inflater, R.layout.fragment_track_route, null, false, component);
    }

    @NonNull
    public static FragmentTrackRouteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return FragmentTrackRouteBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrackRouteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        return ViewDataBinding.<FragmentTrackRouteBinding>inflateInternal(inflater, R.layout.fragment_track_route, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_track_route instead of inflating a new one.
     */
    public static FragmentTrackRouteBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as Object, and the result of the package-level bind is cast to this
     * type.
     */
    @Deprecated
    public static FragmentTrackRouteBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must be the root of fragment_track_route for this cast to hold.
        return (FragmentTrackRouteBinding)bind(component, view, R.layout.fragment_track_route);
    }
}
