/*
 * Connects the nineteen id-bearing views of the route tracking layout to the fields of
 * FragmentTrackRouteBinding, with no data expressions. The static table gives each id a slot from
 * 1 to 19. mapBindings walks the view tree and fills a 20-slot array, with slot 0 holding the root
 * RelativeLayout. The private constructor casts those slots into the parent constructor, prepares
 * the root and schedules a first pass, and that pass only clears the dirty flag.
 */
package com.draroza.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draroza.driver.R;

/**
 * Concrete binding for the route tracking screen. It has no variables, so it only maps views by
 * id and tags the root.
 */
public class FragmentTrackRouteBindingImpl extends FragmentTrackRouteBinding {

    /**
     * Null because no layouts are included, so no slots are reserved for include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table, not the parent's parameter order; for
        // example, btnStart is slot 8, yet it is the first view passed to the parent.
        sViewsWithIds.put(R.id.rlLoading, 1);
        sViewsWithIds.put(R.id.pbLoading, 2);
        sViewsWithIds.put(R.id.startLocation, 3);
        sViewsWithIds.put(R.id.endLocation, 4);
        sViewsWithIds.put(R.id.tvSeat, 5);
        sViewsWithIds.put(R.id.tvFilledSeat, 6);
        sViewsWithIds.put(R.id.tvAvailable, 7);
        sViewsWithIds.put(R.id.btnStart, 8);
        sViewsWithIds.put(R.id.btnStop, 9);
        sViewsWithIds.put(R.id.listView, 10);
        sViewsWithIds.put(R.id.tvListView, 11);
        sViewsWithIds.put(R.id.lineListView, 12);
        sViewsWithIds.put(R.id.mapView, 13);
        sViewsWithIds.put(R.id.tvMapView, 14);
        sViewsWithIds.put(R.id.lineMapView, 15);
        sViewsWithIds.put(R.id.tvStart, 16);
        sViewsWithIds.put(R.id.listRecycler, 17);
        sViewsWithIds.put(R.id.tvEnd, 18);
        sViewsWithIds.put(R.id.mapLayout, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTrackRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots: the root plus the 19 ids above. This count must track
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTrackRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual class in the layout, or construction fails with a
        // ClassCastException; for example, bindings[17] comes from R.id.listRecycler and is cast
        // to RecyclerView. The leading 0 declares no observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root itself, kept in a private field because the parent has no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root's layout tag has been cleared, attaching this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A flag of 1 marks the whole binding stale; requestRebind then schedules the pass
                // that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run, because only that method sets the flags back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed and so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the lock keeps an invalidateAll on another
            // thread from being lost mid-swap.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
