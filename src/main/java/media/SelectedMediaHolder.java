/*
 * Static lists shared by every picking screen: all loaded media, the photos and videos split from
 * it, and the user's selection, which toggle keeps within PictureConfig's maxCount.
 */
package media;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import config.PictureConfig;
import kwxx.sslj.btfs.R;

/** The loaded media split by kind, and the selection, shared by the picking screens. */
public class SelectedMediaHolder {

    /**
     * Not final, so callers may replace this whole list, while the other three are final and must
     * be changed in place.
     */
    public static List<SelectMediaEntity> allMedia = new ArrayList<>();
    public static final List<SelectMediaEntity> photoList = new ArrayList<>();
    public static final List<SelectMediaEntity> videoList = new ArrayList<>();
    public static final List<SelectMediaEntity> selectedList = new ArrayList<>();

    /** Selects or deselects the item; past PictureConfig.maxCount it only tells the user. */
    public static void toggle(SelectMediaEntity item) {
        int max = PictureConfig.getInstance().maxCount;
        // Membership goes by contains, so the entity's equals decides whether a tap deselects.
        // With max 9 and 9 chosen, tapping a chosen item still removes it, and tapping a new one
        // only shows the toast.
        if (selectedList.contains(item)) {
            selectedList.remove(item);
        } else if (selectedList.size() >= max) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.select_count_max, max));
        } else {
            selectedList.add(item);
        }
    }
}
