/*
 * Turns a root view and a layout resource id into the matching generated binding object for
 * thirteen layouts, and maps in the other direction from a view tag string back to a layout id.
 * The static block fills INTERNAL_LAYOUT_ID_LOOKUP, which maps a resource id to a local index from
 * 1 to 13. The single-view getDataBinder uses that index to choose a switch case. It then checks
 * the root view's tag string before it builds the binding. getLayoutId reads InnerLayoutIdLookup
 * for the reverse direction, and convertBrIdToString reads InnerBrLookup. collectDependencies adds
 * one mapper from the base adapters library.
 */
package com.draroza.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.draroza.driver.databinding.ChangephoneLayoutBindingImpl;
import com.draroza.driver.databinding.FragmentAccountBindingImpl;
import com.draroza.driver.databinding.FragmentContactDetailsBindingImpl;
import com.draroza.driver.databinding.FragmentDepartureHistoryBindingImpl;
import com.draroza.driver.databinding.FragmentEnquiryBindingImpl;
import com.draroza.driver.databinding.FragmentNotificationBindingImpl;
import com.draroza.driver.databinding.FragmentRCLicenceBindingImpl;
import com.draroza.driver.databinding.FragmentRoutesBindingImpl;
import com.draroza.driver.databinding.FragmentSettingsBindingImpl;
import com.draroza.driver.databinding.FragmentTrackRouteBindingImpl;
import com.draroza.driver.databinding.LayoutEnterNewPhoneNoBindingImpl;
import com.draroza.driver.databinding.OtpverifyDialogBindingImpl;
import com.draroza.driver.databinding.SosDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("ALL")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local layout indices start at 1 because SparseIntArray.get returns 0 for a missing key.
     * A result of 0 therefore always means the layout is not handled here, and the later "> 0"
     * tests depend on this.
     */
    private static final int LAYOUT_CHANGEPHONELAYOUT = 1;

    private static final int LAYOUT_FRAGMENTACCOUNT = 2;

    private static final int LAYOUT_FRAGMENTCONTACTDETAILS = 3;

    private static final int LAYOUT_FRAGMENTDEPARTUREHISTORY = 4;

    private static final int LAYOUT_FRAGMENTENQUIRY = 5;

    private static final int LAYOUT_FRAGMENTNOTIFICATION = 6;

    private static final int LAYOUT_FRAGMENTRCLICENCE = 7;

    private static final int LAYOUT_FRAGMENTROUTES = 8;

    private static final int LAYOUT_FRAGMENTSETTINGS = 9;

    private static final int LAYOUT_FRAGMENTTRACKROUTE = 10;

    private static final int LAYOUT_LAYOUTENTERNEWPHONENO = 11;

    private static final int LAYOUT_OTPVERIFYDIALOG = 12;

    private static final int LAYOUT_SOSDIALOG = 13;

    /**
     * The initial capacity of 13 matches the thirteen put calls below, so filling the table needs
     * no resize.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // Each key is an R.layout resource id and each value is a local index. Adding a layout
        // takes four edits: a new constant, a put here, a case in getDataBinder, and a tag entry
        // in InnerLayoutIdLookup. Leaving one out makes that layout return null or fail its tag
        // check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.changephone_layout, LAYOUT_CHANGEPHONELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.fragment_contact_details, LAYOUT_FRAGMENTCONTACTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.fragment_departure_history, LAYOUT_FRAGMENTDEPARTUREHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.fragment_enquiry, LAYOUT_FRAGMENTENQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.fragment_r_c_licence, LAYOUT_FRAGMENTRCLICENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.fragment_routes, LAYOUT_FRAGMENTROUTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.fragment_track_route, LAYOUT_FRAGMENTTRACKROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.layout_enter_new_phone_no, LAYOUT_LAYOUTENTERNEWPHONENO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.otpverify_dialog, LAYOUT_OTPVERIFYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.draroza.driver.R.layout.sos_dialog, LAYOUT_SOSDIALOG);
    }

    /**
     * Builds the binding for a single root view. It returns null when the layout id is not in the
     * table, and it throws when the view's tag is missing or does not belong to the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.changephone_layout gives 1 and selects the first case. An id that
        // is not in the table gives 0, fails the "> 0" test and reaches the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be handled. For a handled layout,
            // a null tag raises a RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows the same pattern: it compares the tag with "layout/<layout
            // name>_0" and either constructs the binding class for that layout or throws an
            // IllegalArgumentException that includes the tag it received.
            switch(localizedLayoutId) {
                case  LAYOUT_CHANGEPHONELAYOUT: {
                    // Calling equals on the string literal keeps the comparison to plain string
                    // equality. A tag of a different type, or a different suffix such as "_1", is
                    // rejected here.
                    if ("layout/changephone_layout_0".equals(tag)) {
                        return new ChangephoneLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for changephone_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNT: {
                    if ("layout/fragment_account_0".equals(tag)) {
                        return new FragmentAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTDETAILS: {
                    if ("layout/fragment_contact_details_0".equals(tag)) {
                        return new FragmentContactDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEPARTUREHISTORY: {
                    if ("layout/fragment_departure_history_0".equals(tag)) {
                        return new FragmentDepartureHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_departure_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTENQUIRY: {
                    if ("layout/fragment_enquiry_0".equals(tag)) {
                        return new FragmentEnquiryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enquiry is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATION: {
                    if ("layout/fragment_notification_0".equals(tag)) {
                        return new FragmentNotificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRCLICENCE: {
                    if ("layout/fragment_r_c_licence_0".equals(tag)) {
                        return new FragmentRCLicenceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_r_c_licence is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROUTES: {
                    if ("layout/fragment_routes_0".equals(tag)) {
                        return new FragmentRoutesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_routes is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRACKROUTE: {
                    if ("layout/fragment_track_route_0".equals(tag)) {
                        return new FragmentTrackRouteBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_track_route is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTENTERNEWPHONENO: {
                    if ("layout/layout_enter_new_phone_no_0".equals(tag)) {
                        return new LayoutEnterNewPhoneNoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_enter_new_phone_no is invalid. Received: " + tag);
                }
                case  LAYOUT_OTPVERIFYDIALOG: {
                    if ("layout/otpverify_dialog_0".equals(tag)) {
                        return new OtpverifyDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for otpverify_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SOSDIALOG: {
                    if ("layout/sos_dialog_0".equals(tag)) {
                        return new SosDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sos_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Array overload for layouts with several root views. A null or empty array returns null
     * before any lookup, and only views[0] supplies the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The remaining views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases. A handled layout id with a non-null tag therefore falls
            // through to return null, so this overload builds no binding for any of the thirteen
            // layouts.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to an R.layout id, using 0 to mean unknown. For example,
     * "layout/sos_dialog_0" gives R.layout.sos_dialog, while "layout/sos_dialog_1" or null gives
     * 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing. Without it, a tag missing from the map would throw
        // a NullPointerException instead of returning 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns "_all" for id 0 and null for any other id, because SparseArray.get returns null for
     * a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Each call builds a new list holding one new base adapters mapper. Its capacity of 1 matches
     * that single add.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The holder class is initialized only when it is first used, so the table of variable names
     * is filled on the first call to convertBrIdToString. Its one entry pairs 0 with "_all", which
     * matches the BR._all constant.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Keys are the same tag strings that getDataBinder accepts, and values are the R.layout ids
     * used as keys in INTERNAL_LAYOUT_ID_LOOKUP. This makes it the inverse of the tag checks, and
     * the two tables must list the same thirteen layouts. Like InnerBrLookup, it is filled on
     * first use, here by getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            sKeys.put("layout/changephone_layout_0", com.draroza.driver.R.layout.changephone_layout);
            sKeys.put("layout/fragment_account_0", com.draroza.driver.R.layout.fragment_account);
            sKeys.put("layout/fragment_contact_details_0", com.draroza.driver.R.layout.fragment_contact_details);
            sKeys.put("layout/fragment_departure_history_0", com.draroza.driver.R.layout.fragment_departure_history);
            sKeys.put("layout/fragment_enquiry_0", com.draroza.driver.R.layout.fragment_enquiry);
            sKeys.put("layout/fragment_notification_0", com.draroza.driver.R.layout.fragment_notification);
            sKeys.put("layout/fragment_r_c_licence_0", com.draroza.driver.R.layout.fragment_r_c_licence);
            sKeys.put("layout/fragment_routes_0", com.draroza.driver.R.layout.fragment_routes);
            sKeys.put("layout/fragment_settings_0", com.draroza.driver.R.layout.fragment_settings);
            sKeys.put("layout/fragment_track_route_0", com.draroza.driver.R.layout.fragment_track_route);
            sKeys.put("layout/layout_enter_new_phone_no_0", com.draroza.driver.R.layout.layout_enter_new_phone_no);
            sKeys.put("layout/otpverify_dialog_0", com.draroza.driver.R.layout.otpverify_dialog);
            sKeys.put("layout/sos_dialog_0", com.draroza.driver.R.layout.sos_dialog);
        }
    }
}
