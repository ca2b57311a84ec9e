/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and turns
 * a root tag string back into a layout resource id. getDataBinder translates the resource id
 * through layoutIds into a small local code, checks that the root's tag names the same layout, and
 * only then constructs that layout's Impl class. An id missing from layoutIds yields null, while a
 * known id whose root has no tag or a different tag throws. getLayoutId runs the other way through
 * InnerLayoutIdLookup, and collectDependencies hands over one more mapper for layouts this one
 * doesn't list.
 */
package kwxx.sslj.btfs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.calculator.databinding.ActivityCiCalBindingImpl;
import com.valtaza.calculator.databinding.ActivityCiDetailBindingImpl;

import flc.ast.databinding.ActivityCalculaorBindingImpl;
import flc.ast.databinding.ActivityCalendarBindingImpl;
import flc.ast.databinding.ActivityCkAltimeterDefBindingImpl;
import flc.ast.databinding.ActivityDrawBindingImpl;
import flc.ast.databinding.ActivityLockSetBindingImpl;
import flc.ast.databinding.ActivityWhiteListBindingImpl;
import flc.ast.databinding.FloatViewLockBindingImpl;
import flc.ast.databinding.FragmentCustomCalBindingImpl;
import flc.ast.databinding.LayoutHeaderBindingImpl;
import flc.ast.databinding.ActivityFileScanQrBindingImpl;
import flc.ast.databinding.ActivityFileSendShowQrBindingImpl;
import flc.ast.databinding.ActivityFileTransferBindingImpl;
import flc.ast.databinding.ActivityFileTransferringBindingImpl;
import flc.ast.databinding.ActivitySelApkBindingImpl;
import flc.ast.databinding.ActivitySelFileBindingImpl;
import flc.ast.databinding.ActivityFutureWeatherBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLifeIndexBindingImpl;
import flc.ast.databinding.FragmentLifeButlerBindingImpl;
import flc.ast.databinding.ItemAppNetUsageBindingImpl;
import flc.ast.databinding.ItemDateNetUsageBindingImpl;
import flc.ast.databinding.FragmentFileManageBindingImpl;
import flc.ast.databinding.ActivityResBindingImpl;
import flc.ast.databinding.ActivitySeeVideoBindingImpl;
import flc.ast.databinding.DialogBottomBindingImpl;
import flc.ast.databinding.DialogInputBindingImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes 1 to 28, used as switch labels. None is 0 because SparseIntArray.get returns 0
     * for a missing key, so 0 has to mean a layout this mapper doesn't know. A new layout needs
     * the next unused code, a put in layoutIds, a case in getDataBinder and a key in
     * InnerLayoutIdLookup; leaving out any one makes it unreachable or unresolvable.
     */
    private static final int LAYOUT_ACTIVITYCALCULAOR = 1;
    private static final int LAYOUT_ACTIVITYCICAL = 2;
    private static final int LAYOUT_ACTIVITYCIDETAIL = 3;
    private static final int LAYOUT_ACTIVITYDRAW = 4;
    private static final int LAYOUT_FRAGMENTCUSTOMCAL = 5;
    private static final int LAYOUT_LAYOUTHEADER = 6;
    private static final int LAYOUT_ACTIVITYCKALTIMETERDEF = 7;
    private static final int LAYOUT_ACTIVITYCALENDAR = 8;
    private static final int LAYOUT_ACTIVITYLOCKSET = 9;
    private static final int LAYOUT_ACTIVITYWHITELIST = 10;
    private static final int LAYOUT_FLOATVIEWLOCK = 11;
    private static final int LAYOUT_ACTIVITYFILESCANQR = 12;
    private static final int LAYOUT_ACTIVITYFILESENDSHOWQR = 13;
    private static final int LAYOUT_ACTIVITYFILETRANSFER = 14;
    private static final int LAYOUT_ACTIVITYFILETRANSFERRING = 15;
    private static final int LAYOUT_ACTIVITYSELAPK = 16;
    private static final int LAYOUT_ACTIVITYSELFILE = 17;
    private static final int LAYOUT_ACTIVITYFUTUREWEATHER = 18;
    private static final int LAYOUT_ACTIVITYLIFEINDEX = 19;
    private static final int LAYOUT_FRAGMENTLIFEBUTLER = 20;
    private static final int LAYOUT_ITEMAPPNETUSAGE = 21;
    private static final int LAYOUT_ITEMDATENETUSAGE = 22;
    private static final int LAYOUT_FRAGMENTFILEMANAGE = 23;
    private static final int LAYOUT_ACTIVITYRES = 24;
    private static final int LAYOUT_ACTIVITYSEEVIDEO = 25;
    private static final int LAYOUT_DIALOGBOTTOM = 26;
    private static final int LAYOUT_DIALOGINPUT = 27;
    private static final int LAYOUT_ACTIVITYHOME = 28;

    /**
     * Maps resource id to local code. The 12 is only a starting capacity; the array grows as all
     * 28 entries are put.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // Put order doesn't affect lookup, but each resource id must get the code whose case
        // builds its binding. Swapping two codes would send a root to the wrong case, where the
        // tag check throws.
        layoutIds.put(R.layout.activity_calculaor, LAYOUT_ACTIVITYCALCULAOR);
        layoutIds.put(R.layout.activity_ci_cal, LAYOUT_ACTIVITYCICAL);
        layoutIds.put(R.layout.activity_ci_detail, LAYOUT_ACTIVITYCIDETAIL);
        layoutIds.put(R.layout.activity_draw, LAYOUT_ACTIVITYDRAW);
        layoutIds.put(R.layout.fragment_custom_cal, LAYOUT_FRAGMENTCUSTOMCAL);
        layoutIds.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
        layoutIds.put(R.layout.activity_ck_altimeter_def, LAYOUT_ACTIVITYCKALTIMETERDEF);
        layoutIds.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
        layoutIds.put(R.layout.activity_lock_set, LAYOUT_ACTIVITYLOCKSET);
        layoutIds.put(R.layout.activity_white_list, LAYOUT_ACTIVITYWHITELIST);
        layoutIds.put(R.layout.float_view_lock, LAYOUT_FLOATVIEWLOCK);
        layoutIds.put(R.layout.activity_file_scan_qr, LAYOUT_ACTIVITYFILESCANQR);
        layoutIds.put(R.layout.activity_file_send_show_qr, LAYOUT_ACTIVITYFILESENDSHOWQR);
        layoutIds.put(R.layout.activity_file_transfer, LAYOUT_ACTIVITYFILETRANSFER);
        layoutIds.put(R.layout.activity_file_transferring, LAYOUT_ACTIVITYFILETRANSFERRING);
        layoutIds.put(R.layout.activity_sel_apk, LAYOUT_ACTIVITYSELAPK);
        layoutIds.put(R.layout.activity_sel_file, LAYOUT_ACTIVITYSELFILE);
        layoutIds.put(R.layout.activity_future_weather, LAYOUT_ACTIVITYFUTUREWEATHER);
        layoutIds.put(R.layout.activity_life_index, LAYOUT_ACTIVITYLIFEINDEX);
        layoutIds.put(R.layout.fragment_life_butler, LAYOUT_FRAGMENTLIFEBUTLER);
        layoutIds.put(R.layout.item_app_net_usage, LAYOUT_ITEMAPPNETUSAGE);
        layoutIds.put(R.layout.item_date_net_usage, LAYOUT_ITEMDATENETUSAGE);
        layoutIds.put(R.layout.fragment_file_manage, LAYOUT_FRAGMENTFILEMANAGE);
        layoutIds.put(R.layout.activity_res, LAYOUT_ACTIVITYRES);
        layoutIds.put(R.layout.activity_see_video, LAYOUT_ACTIVITYSEEVIDEO);
        layoutIds.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
        layoutIds.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
        layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Missing keys come back as 0, so an unregistered layout skips every check and falls
        // through to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive codes enter, so getTag is never called for views of layouts this mapper
        // doesn't register.
        if (localizedLayoutId > 0) {
            // The tag is read once and compared in each case against a string such as
            // "layout/dialog_input_0".
            final Object tag = view.getTag();
            // A registered layout whose root has no tag is treated as an error rather than as
            // unknown; the null return is kept for unregistered ids.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag and otherwise throws IllegalArgumentException
            // naming the layout and the tag received. For example, a root tagged
            // "layout/dialog_bottom_0" that reaches the dialog_input case fails there instead of
            // being built with the wrong class.
            switch (localizedLayoutId) {
                // No case falls through, because each one ends in a return or a throw; the braces
                // keep each case's scope separate.
                case LAYOUT_ACTIVITYCALCULAOR: {
                    if ("layout/activity_calculaor_0".equals(tag)) {
                        return new ActivityCalculaorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_calculaor is invalid. Received: " + tag);
                }
                // This binding and the next come from the com.valtaza.calculator package, though
                // their layouts are in this app's R; the check is the same as for the app's own
                // classes.
                case LAYOUT_ACTIVITYCICAL: {
                    if ("layout/activity_ci_cal_0".equals(tag)) {
                        return new ActivityCiCalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ci_cal is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCIDETAIL: {
                    if ("layout/activity_ci_detail_0".equals(tag)) {
                        return new ActivityCiDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ci_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDRAW: {
                    if ("layout/activity_draw_0".equals(tag)) {
                        return new ActivityDrawBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
                }
                // FragmentCustomCalBindingImpl reads slots 0 to 21 of its mapped array by fixed
                // type, so only a root carrying this layout's own tag is handed to it.
                case LAYOUT_FRAGMENTCUSTOMCAL: {
                    if ("layout/fragment_custom_cal_0".equals(tag)) {
                        return new FragmentCustomCalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_custom_cal is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTHEADER: {
                    if ("layout/layout_header_0".equals(tag)) {
                        return new LayoutHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCKALTIMETERDEF: {
                    if ("layout/activity_ck_altimeter_def_0".equals(tag)) {
                        return new ActivityCkAltimeterDefBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ck_altimeter_def is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCALENDAR: {
                    if ("layout/activity_calendar_0".equals(tag)) {
                        return new ActivityCalendarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOCKSET: {
                    if ("layout/activity_lock_set_0".equals(tag)) {
                        return new ActivityLockSetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lock_set is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWHITELIST: {
                    if ("layout/activity_white_list_0".equals(tag)) {
                        return new ActivityWhiteListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_white_list is invalid. Received: " + tag);
                }
                // FloatViewLockBindingImpl expects a FrameLayout root, and the same tag check
                // guards its fixed slot casts.
                case LAYOUT_FLOATVIEWLOCK: {
                    if ("layout/float_view_lock_0".equals(tag)) {
                        return new FloatViewLockBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for float_view_lock is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFILESCANQR: {
                    if ("layout/activity_file_scan_qr_0".equals(tag)) {
                        return new ActivityFileScanQrBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_file_scan_qr is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFILESENDSHOWQR: {
                    if ("layout/activity_file_send_show_qr_0".equals(tag)) {
                        return new ActivityFileSendShowQrBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_file_send_show_qr is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFILETRANSFER: {
                    if ("layout/activity_file_transfer_0".equals(tag)) {
                        return new ActivityFileTransferBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_file_transfer is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFILETRANSFERRING: {
                    if ("layout/activity_file_transferring_0".equals(tag)) {
                        return new ActivityFileTransferringBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_file_transferring is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSELAPK: {
                    if ("layout/activity_sel_apk_0".equals(tag)) {
                        return new ActivitySelApkBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sel_apk is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSELFILE: {
                    if ("layout/activity_sel_file_0".equals(tag)) {
                        return new ActivitySelFileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sel_file is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFUTUREWEATHER: {
                    if ("layout/activity_future_weather_0".equals(tag)) {
                        return new ActivityFutureWeatherBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_future_weather is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLIFEINDEX: {
                    if ("layout/activity_life_index_0".equals(tag)) {
                        return new ActivityLifeIndexBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_life_index is invalid. Received: " + tag);
                }
                // FragmentLifeButlerBindingImpl casts its root to ScrollView and reorders 16
                // mapped slots into its holder.
                case LAYOUT_FRAGMENTLIFEBUTLER: {
                    if ("layout/fragment_life_butler_0".equals(tag)) {
                        return new FragmentLifeButlerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_life_butler is invalid. Received: " + tag);
                }
                // Each inflated row root passes through this same check and gets its own binding.
                case LAYOUT_ITEMAPPNETUSAGE: {
                    if ("layout/item_app_net_usage_0".equals(tag)) {
                        return new ItemAppNetUsageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_app_net_usage is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDATENETUSAGE: {
                    if ("layout/item_date_net_usage_0".equals(tag)) {
                        return new ItemDateNetUsageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_date_net_usage is invalid. Received: " + tag);
                }
                // FragmentFileManageBindingImpl maps the view with id event1 into the field
                // event1Container.
                case LAYOUT_FRAGMENTFILEMANAGE: {
                    if ("layout/fragment_file_manage_0".equals(tag)) {
                        return new FragmentFileManageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_manage is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYRES: {
                    if ("layout/activity_res_0".equals(tag)) {
                        return new ActivityResBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_res is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSEEVIDEO: {
                    if ("layout/activity_see_video_0".equals(tag)) {
                        return new ActivitySeeVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_see_video is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGBOTTOM: {
                    if ("layout/dialog_bottom_0".equals(tag)) {
                        return new DialogBottomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
                }
                // DialogInputBindingImpl casts slot 0 to LinearLayout and slots 1 to 4 to an
                // EditText, an ImageView and two TextViews.
                case LAYOUT_DIALOGINPUT: {
                    if ("layout/dialog_input_0".equals(tag)) {
                        return new DialogInputBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
                }
                // activity_home has code 28, the last put in layoutIds; codes follow that put
                // order, not the order of the imports.
                case LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from layoutIds, because every case either returns a binding
        // or throws, so a registered layout never falls through.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0, the same no-match value that layoutIds.get
        // uses. For example, "layout/dialog_input_0" gives R.layout.dialog_input.
        if (tag == null) {
            return 0;
        }
        // Looked up as Integer, so a missing key is seen as null instead of being unboxed and
        // throwing NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /** The phone lock library's layouts are looked up in its own mapper. */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new instance on each call; the class shares this one's simple name, so it is
        // written fully qualified.
        return Collections.singletonList(new com.valtaza.playphone.lib.DataBinderMapperImpl());
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is known, as "_all"; SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Nested so that its table is built on first use, at the first convertBrIdToString call, and
     * not when the mapper class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Also built lazily, on the first getLayoutId call with a non-null tag; a null tag returns
     * before touching it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 12 is a starting capacity; the HashMap resizes as the 28 keys go in.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            // Keys must be exactly the strings that getDataBinder compares, so a tag accepted
            // there maps back here to the same resource id. For example, "layout/activity_home_0"
            // gives R.layout.activity_home, whose code is 28.
            sKeys.put("layout/activity_calculaor_0", R.layout.activity_calculaor);
            sKeys.put("layout/activity_ci_cal_0", R.layout.activity_ci_cal);
            sKeys.put("layout/activity_ci_detail_0", R.layout.activity_ci_detail);
            sKeys.put("layout/activity_draw_0", R.layout.activity_draw);
            sKeys.put("layout/fragment_custom_cal_0", R.layout.fragment_custom_cal);
            sKeys.put("layout/layout_header_0", R.layout.layout_header);
            sKeys.put("layout/activity_ck_altimeter_def_0", R.layout.activity_ck_altimeter_def);
            sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
            sKeys.put("layout/activity_lock_set_0", R.layout.activity_lock_set);
            sKeys.put("layout/activity_white_list_0", R.layout.activity_white_list);
            sKeys.put("layout/float_view_lock_0", R.layout.float_view_lock);
            sKeys.put("layout/activity_file_scan_qr_0", R.layout.activity_file_scan_qr);
            sKeys.put("layout/activity_file_send_show_qr_0", R.layout.activity_file_send_show_qr);
            sKeys.put("layout/activity_file_transfer_0", R.layout.activity_file_transfer);
            sKeys.put("layout/activity_file_transferring_0", R.layout.activity_file_transferring);
            sKeys.put("layout/activity_sel_apk_0", R.layout.activity_sel_apk);
            sKeys.put("layout/activity_sel_file_0", R.layout.activity_sel_file);
            sKeys.put("layout/activity_future_weather_0", R.layout.activity_future_weather);
            sKeys.put("layout/activity_life_index_0", R.layout.activity_life_index);
            sKeys.put("layout/fragment_life_butler_0", R.layout.fragment_life_butler);
            sKeys.put("layout/item_app_net_usage_0", R.layout.item_app_net_usage);
            sKeys.put("layout/item_date_net_usage_0", R.layout.item_date_net_usage);
            sKeys.put("layout/fragment_file_manage_0", R.layout.fragment_file_manage);
            sKeys.put("layout/activity_res_0", R.layout.activity_res);
            sKeys.put("layout/activity_see_video_0", R.layout.activity_see_video);
            sKeys.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
            sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
        }
    }
}
