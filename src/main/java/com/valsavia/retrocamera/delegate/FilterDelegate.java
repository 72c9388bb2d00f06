/*
 * Manages one horizontal list of filter items for a single group, identified by groupId. The
 * adapter sizes each item to a fixed share of the screen width, shows the cover and a VIP lock,
 * and marks the item at selectedPosition as chosen. A tap either asks for payment or reports the
 * filter to the listener, but it does not move the highlight itself: the owner must call
 * updateSelection or clearSelection, which change selectedPosition and redraw the whole list.
 */
package com.valsavia.retrocamera.delegate;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvetix.camera.ClickTracker;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.ImageLoader;
import com.calvetix.camera.R;
import com.calvetix.camera.ScreenUtils;
import com.valsavia.retrocamera.base.BaseRecyclerViewManager;
import com.valsavia.retrocamera.entity.FilterEntity;
import com.xvx.sdk.payment.vo.OrderBeanV2;

import java.util.ArrayList;
import java.util.List;

public class FilterDelegate extends BaseRecyclerViewManager {
    public final int spacing;
    public final FilterListener listener;
    public final int groupId;
    /**
     * About 17.5% of the real screen width, so a 1080 px wide screen gives 189 px per item.
     */
    public final int itemWidth;
    /**
     * -1 means no item in this group is highlighted.
     */
    public int selectedPosition = -1;

    public interface FilterListener {
        void onFilterSelected(int groupPosition, int childPosition, FilterEntity filter);

        void onPayRequired();
    }

    public FilterDelegate(Context context, int groupId, RecyclerView recyclerView, FilterListener listener) {
        super(context, recyclerView);
        this.listener = listener;
        this.groupId = groupId;
        this.spacing = DensityUtils.dp(2.0F);
        this.itemWidth = (int) (ScreenUtils.getRealScreenWidth() * 0.175f);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<FilterEntity, BaseViewHolder>(R.layout.b8, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, FilterEntity filter) {
                // indexOf returns the first match, so two equal entities both get the first one's
                // position.
                int position = getData().indexOf(filter);
                View root = holder.getView(R.id.q1);
                View chooseView = holder.getView(R.id.wh);
                ImageView coverImage = holder.getView(R.id.jl);

                // Overrides the layout width on every bind, so the width set in the layout file
                // has no effect.
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                layoutParams.width = itemWidth;
                root.setLayoutParams(layoutParams);

                // INVISIBLE keeps the marker's space, so chosen and unchosen items keep the same
                // size.
                chooseView.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
                ImageLoader.getInstance()
                        .loadImage(FilterDelegate.this.context, filter.getCoverRes(), coverImage);
                holder.setVisible(R.id.jy, filter.isVip());

                // The position is captured at bind time and is what the listener receives as
                // childPosition.
                coverImage.setOnClickListener(v -> handleClick(filter, position, v));
            }

            private void handleClick(FilterEntity filter, int position, View v) {
                ClickTracker.trackClick(v);
                // A VIP filter goes to onPayRequired only while hasPayNoViP returns true;
                // otherwise it is selected like any other.
                if (filter.isVip() && OrderBeanV2.hasPayNoViP()) {
                    if (listener != null) {
                        listener.onPayRequired();
                    }
                    return;
                }
                if (listener != null) {
                    listener.onFilterSelected(groupId, position, filter);
                }
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public void clearSelection() {
        selectedPosition = -1;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Lets every group's delegate receive the same call: only the matching group highlights
     * childPosition, all others clear theirs.
     */
    public void updateSelection(int groupPosition, int childPosition) {
        if (groupId == groupPosition) {
            selectedPosition = childPosition;
        } else {
            selectedPosition = -1;
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Selects by index from outside a tap; it scrolls and calls the listener without the VIP check
     * used by taps, and ignores other groups, a null listener and out-of-range indexes.
     */
    public void selectItem(int group, int child) {
        if (groupId != group) {
            return;
        }
        if (listener == null) {
            return;
        }
        List<FilterEntity> filters = getItems();
        if (child >= 0 && filters.size() > 0 && filters.size() > child) {
            getRecyclerView().smoothScrollToPosition(child);
            listener.onFilterSelected(group, child, filters.get(child));
        }
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Every item gets left spacing and only the last also gets right spacing; with
                // three items, position 2 gets 2 dp on both sides.
                if (position == getItems().size() - 1) {
                    outRect.right = spacing;
                    outRect.left = spacing;
                } else {
                    outRect.left = spacing;
                }
            }
        };
    }
}
