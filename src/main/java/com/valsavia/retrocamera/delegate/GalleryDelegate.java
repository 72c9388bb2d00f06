/*
 * Shows a horizontal strip of image-file thumbnails and tracks which one is selected. The adapter
 * from createAdapter binds each File and sizes its cell from the screen width. It draws the row at
 * selectedPosition enlarged, with a 1dp framed background. A tap notifies the OnItemClickListener
 * and then moves the selection through setSelectedPosition, which redraws the list. addItems keeps
 * the selection inside the new list size, and getSelectedPath turns the selection back into a file
 * path.
 */
package com.valsavia.retrocamera.delegate;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvetix.camera.R;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.ClickTracker;
import com.calvetix.camera.ImageLoader;
import com.calvetix.camera.ScreenUtils;
import com.calvetix.camera.DrawableUtils;
import com.valsavia.retrocamera.base.BaseRecyclerViewManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryDelegate extends BaseRecyclerViewManager {
    public final OnItemClickListener itemClickListener;
    public final int itemWidth;
    public final Drawable selectedBackground;
    public final int itemHeight;
    /**
     * Index of the highlighted thumbnail. It starts at 0, so the first file is shown selected, and
     * it becomes -1 when addItems receives an empty list.
     */
    public int selectedPosition;

    public interface OnItemClickListener {
        void onItemClick(File file,int position);
    }

    public GalleryDelegate(Activity context, OnItemClickListener listener) {
        super(context);
        itemClickListener = listener;
        // Cells are 9.5% of the real screen width with a 3:4 shape. On a 1080 px screen, 1080 ×
        // 0.095 = 102.6 truncates to 102, and 102 / 0.75 gives a height of 136.
        itemWidth = (int) (ScreenUtils.getRealScreenWidth() * 0.095f);
        itemHeight = (int) (itemWidth / 0.75f);
        selectedBackground = DrawableUtils.createDrawable(DensityUtils.dp2px(1),
                ContextCompat.getColor(this.context, R.color.ma), 0, 0);
    }

    @Override
    public BaseQuickAdapter<File,BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<File, BaseViewHolder>(R.layout.b3, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, File item) {
                // The row index is looked up in the data with indexOf, so a file that appears
                // twice gets the index of its first occurrence.
                int position = getData().indexOf(item);
                View itemView = helper.getView(R.id.q1);
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                itemView.setLayoutParams(params);
                ImageView imageView = helper.getView(R.id.image);
                ImageLoader.getInstance().load(GalleryDelegate.this.context, item.getAbsolutePath(), imageView);
                // The selected cell is scaled up 25%, with the framed background and 1dp padding
                // so the frame shows around the image. Other cells reset all of these, because a
                // recycled view keeps the previous row's settings.
                imageView.setScaleX(selectedPosition == position ? 1.25f : 1f);
                imageView.setScaleY(selectedPosition == position ? 1.25f : 1f);
                imageView.setBackground(selectedPosition == position ? selectedBackground : null);
                int padding = selectedPosition == position ? DensityUtils.dp2px(1) : 0;
                imageView.setPadding(padding, padding, padding, padding);
                itemView.setOnClickListener(view -> handleClick(item, position, view));
            }

            // The outer listener runs before the selection moves, so during onItemClick
            // getSelectedPosition still returns the previous index.
            private void handleClick(File item, int position, View view) {
                ClickTracker.trackClick(view);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item,position);
                }
                setSelectedPosition(position);
            }
        };
    }

    @Override
    public void addItems(List datas) {
        // Keeps the selection inside the new list before passing it to the superclass. With 5
        // selected and 3 new items it becomes 2, and an empty list makes it -1. A null list leaves
        // the selection unchanged.
        if (datas != null && selectedPosition >= datas.size()) {
            selectedPosition = datas.size() -1;
        }
        super.addItems(datas);
    }

    public void setSelectedPosition(int position) {
        // Tapping the already selected cell skips the redraw. Otherwise the whole data set is
        // refreshed, because both the old and the new cell change their look.
        if (this.selectedPosition == position) return;
        this.selectedPosition = position;
        getAdapter().notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public String getSelectedPath() {
        int itemCount = getItems().size();
        // Returns an empty string for an empty list, a negative selection such as the -1 left by
        // clamping to an empty list, or an index past the end.
        return itemCount == 0 || selectedPosition < 0 || itemCount <= selectedPosition ? "" : ((File) getItems().get(selectedPosition)).getAbsolutePath();
    }
}
