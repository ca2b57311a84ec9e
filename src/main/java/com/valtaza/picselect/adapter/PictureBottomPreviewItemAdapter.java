/*
 * Binds each entry of mediaList to a thumbnail with a delete mark. A tap removes the entry from
 * that same list object and redraws the whole strip. It then tells onItemChangeListener the former
 * position and the removed item.
 */
package com.valtaza.picselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.List;

import kwxx.sslj.btfs.R;

import listener.OnItemChangeListener;

/** The strip of chosen items; the delete mark takes one out of the list. */
public class PictureBottomPreviewItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Held by reference, so removals here change the caller's list as well.
     */
    public List<SelectMediaEntity> mediaList;
    public OnItemChangeListener onItemChangeListener;

    public PictureBottomPreviewItemAdapter(Context context, List<SelectMediaEntity> mediaList) {
        mContext = context;
        this.mediaList = mediaList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bottom_preview, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectMediaEntity item = mediaList.get(position);
        Glide.with(mContext).load(item.getUri()).into((ImageView) holder.itemView.findViewById(R.id.ivImage));
        holder.itemView.findViewById(R.id.ivDelete).setOnClickListener(v -> {
            // Read at click time, because the position seen at bind time goes stale after earlier
            // rows are removed.
            int pos = holder.getAdapterPosition();
            mediaList.remove(pos);
            // Redraws every row, so all positions are rebound after the removal.
            notifyDataSetChanged();
            if (onItemChangeListener != null) {
                onItemChangeListener.onItemChanged(pos, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }
}
