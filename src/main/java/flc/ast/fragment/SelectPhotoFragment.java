/*
 * Shows one shared media list from SelectedMediaHolder in a four-column grid built in code; the
 * fragment inflates no layout of its own. Each cell loads its image with Glide, shows a play icon
 * only for videos, and numbers selected items by their 1-based place in selectedList. Tapping the
 * number mark toggles selection and calls the host's refreshAllPosition, while a tap elsewhere
 * opens the preview. Both paths cast the host to PictureSelectActivity, so any other host throws
 * ClassCastException.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PictureSelectActivity;

import java.util.List;

import kwxx.sslj.btfs.R;

import media.SelectedMediaHolder;

/** Grid of the pictures; the number mark selects, a tap on the picture opens the preview. */
public class SelectPhotoFragment extends Fragment {

    /** 0 for pictures, 1 for videos: the preview's list index. */
    protected int mIndex;
    private BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> mAdapter;

    public static SelectPhotoFragment newInstance() {
        return new SelectPhotoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mIndex is read here, so it must be set before the view is created; SelectVideoFragment
        // sets it in its constructor.
        List<SelectMediaEntity> list = mIndex == 0 ? SelectedMediaHolder.photoList : SelectedMediaHolder.videoList;
        mAdapter = new BaseQuickAdapter<SelectMediaEntity, BaseViewHolder>(R.layout.item_select_media, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
                // Gives -1 when unselected, matched with the entity's equals. For example, the
                // third selected item has index 2 and shows "3".
                int selected = SelectedMediaHolder.selectedList.indexOf(item);
                Glide.with(holder.itemView).load(item.getUri()).into((ImageView) holder.getView(R.id.ivImage));
                holder.setGone(R.id.ivPlay, item.getType() != MediaType.Type.VIDEO);
                holder.setText(R.id.tvIndex, selected < 0 ? "" : String.valueOf(selected + 1));
                holder.getView(R.id.tvIndex).setSelected(selected >= 0);
            }
        };
        mAdapter.addChildClickViewIds(R.id.tvIndex);
        // Numbers come from positions in selectedList, so after a toggle any cell showing a number
        // may need redrawing, not just the tapped one.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SelectedMediaHolder.toggle(list.get(position));
            ((PictureSelectActivity) requireActivity()).refreshAllPosition();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> ((PictureSelectActivity) requireActivity()).goPreview(mIndex, position));
        // The grid itself is the fragment's view, and each onCreateView builds a fresh one and
        // replaces mAdapter.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    public void refreshPosition() {
        // mAdapter is null before onCreateView has run, so an early call does nothing.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
