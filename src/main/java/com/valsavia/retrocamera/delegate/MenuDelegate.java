/*
 * Lays out a horizontal row of picture-edit menu entries sized so seven fit across the screen, and
 * tracks one selected entry. Each bound row shows the entry's icon and name. The selected row gets
 * a white background, the entry's pressed tint and white text; the others get the j0 background,
 * the normal tint and gray text. A tap stores the new selection, redraws the list and passes the
 * entry to the Callback, and dispatchSelection repeats that callback for the current selection.
 * The item decoration supplies the gaps that the width calculation reserves.
 */
package com.valsavia.retrocamera.delegate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvetix.camera.R;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.Callback;
import com.calvetix.camera.ClickTracker;
import com.calvetix.camera.ImageLoader;
import com.calvetix.camera.ScreenUtils;
import com.calvetix.camera.DrawableUtils;
import com.valsavia.retrocamera.base.BaseRecyclerViewManager;
import com.valsavia.retrocamera.entity.PicEditMenuEntity;

import java.util.ArrayList;
import java.util.List;

public class MenuDelegate extends BaseRecyclerViewManager {
    public final Callback<PicEditMenuEntity> menuListener;
    public final int spacing;
    public final int itemWidth;
    public final Drawable normalBackground;
    public final Drawable selectedBackground;
    /**
     * Starts at 0, so the first entry is highlighted and is what dispatchSelection reports until
     * another entry is tapped.
     */
    public int selectedPosition;

    public MenuDelegate(Context context, RecyclerView recyclerView, Callback<PicEditMenuEntity> listener) {
        super(context, recyclerView);
        menuListener = listener;
        spacing = DensityUtils.dp2px(10);
        // Seven items need eight gaps: one before each item, plus one after the last, which the
        // decoration adds. With a 1080 px screen and 30 px spacing, each item is (1080 − 240) / 7
        // = 120 px wide.
        itemWidth = (int) ((1f * ScreenUtils.getRealScreenWidth() - spacing * 8) / 7);
        normalBackground = DrawableUtils.createColorDrawable(ContextCompat.getColor(context, R.color.j0));
        selectedBackground = DrawableUtils.createColorDrawable(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<PicEditMenuEntity, BaseViewHolder>(R.layout.b7, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, PicEditMenuEntity item) {
                // The position is the entity's index in the data found with indexOf, so it depends
                // on PicEditMenuEntity equality, and equal entries share the first matching index.
                int position = getData().indexOf(item);
                View rootView = helper.getView(R.id.q1);
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                params.width = itemWidth;
                rootView.setLayoutParams(params);
                View backgroundView = helper.getView(R.id.wg);
                ImageView menuImageView = helper.getView(R.id.jv);
                TextView menuNameView = helper.getView(R.id.ux);
                backgroundView.setBackground(selectedPosition == position ? selectedBackground : normalBackground);
                ImageLoader.getInstance().loadIcon(MenuDelegate.this.context, item.getIcon(), menuImageView);
                // Both tint colors come from the entity, so each entry can carry its own normal
                // and pressed color pair.
                menuImageView.setImageTintList(ColorStateList.valueOf(selectedPosition == position
                        ? item.getPressedColor() : item.getNormalColor()));
                menuNameView.setText(item.getName());
                menuNameView.setTextColor(selectedPosition == position ? Color.WHITE : Color.GRAY);
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickTracker.trackClick(view);
                        // There is no check for an unchanged selection, so tapping the selected
                        // entry still redraws and calls the listener again. The field is set
                        // before the listener runs, so the callback already sees the new
                        // selectedPosition.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if (menuListener != null) {
                            menuListener.onResult(item);
                        }
                    }
                });

            }
        };
    }

    // Sends the currently selected menu entry to the listener again.
    public void dispatchSelection() {
        List<PicEditMenuEntity> menus = getItems();
        // Does nothing when the list is empty, the selection is outside the list, or no listener
        // was given.
        if (selectedPosition >= 0 && selectedPosition < menus.size() && menuListener != null) {
            menuListener.onResult(menus.get(selectedPosition));
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                // Every item gets left spacing and the last one also gets right spacing. This
                // gives the eight gaps assumed by itemWidth, so seven items fill exactly one
                // screen width.
                if (itemPosition == getItems().size() - 1) {
                    outRect.right = spacing;
                    outRect.left = spacing;
                } else {
                    outRect.left = spacing;
                }

            }
        };
    }
}
