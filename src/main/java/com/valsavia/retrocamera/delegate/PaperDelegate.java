/*
 * Shows a horizontal row of paper textures, each a fifth of the screen wide, with one selectable
 * entry. Binding shows the selection marker on the selected row and a badge on VIP papers, and
 * loads a thumbnail from a path prefixed with paper/. Tapping a VIP paper while
 * OrderBeanV2.hasPayNoViP() is true goes to onVipClick and leaves the selection as it was. Any
 * other tap moves the selection, redraws the list and reports the paper path through
 * onPaperSelected. The decoration adds 5dp gaps before every item and after the last one.
 */
package com.valsavia.retrocamera.delegate;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvetix.camera.R;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.ClickTracker;
import com.calvetix.camera.ImageLoader;
import com.calvetix.camera.ScreenUtils;
import com.valsavia.retrocamera.base.BaseRecyclerViewManager;
import com.valsavia.retrocamera.entity.PaperEntity;
import com.xvx.sdk.payment.vo.OrderBeanV2;

import java.util.ArrayList;

public class PaperDelegate extends BaseRecyclerViewManager {
    public final int spacing;
    /**
     * Starts at 0, so the first paper shows the marker before any tap. Only taps on this adapter's
     * rows change it.
     */
    public int selectedPosition;
    public final OnPaperListener paperListener;
    public final int itemWidth;

    public interface OnPaperListener {
        void onVipClick();
        void onPaperSelected(String paperPath);
    }

    public PaperDelegate(Activity context, OnPaperListener listener) {
        super(context);
        paperListener = listener;
        spacing = DensityUtils.dp2px(5);
        // On a 1080 px screen each cell is 1080 × 0.2 = 216 px wide, so five cells plus their gaps
        // are slightly wider than the screen.
        itemWidth = (int) (ScreenUtils.getRealScreenWidth() * 0.2f);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<PaperEntity, BaseViewHolder>(R.layout.b6, new ArrayList<>()) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, PaperEntity item) {
                int position = getData().indexOf(item);
                View rootView = helper.getView(R.id.q1);
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                params.width = itemWidth;
                rootView.setLayoutParams(params);
                helper.setVisible(R.id.wg, selectedPosition == position);
                helper.setVisible(R.id.jy, item.isVip());
                // An empty paper name maps to an empty path instead of a bare prefix. The click
                // handler repeats the same mapping, so the loaded thumbnail and the reported path
                // agree.
                ImageLoader.getInstance().loadImage(PaperDelegate.this.context, TextUtils.isEmpty(item.getPaper()) ? "" : "paper/" + item.getPaper(), helper.getView(R.id.jv));
               rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickTracker.trackClick(view);
                        // The VIP check runs before the selection changes, so a blocked tap
                        // neither moves the marker nor reports a path.
                        if (item.isVip()&& OrderBeanV2.hasPayNoViP()) {
                            if (paperListener != null) {
                                paperListener.onVipClick();
                            }
                            return;
                        }
                        // The whole list is redrawn because both the old and the new row must
                        // toggle their marker. There is no same-position check, so tapping the
                        // selected paper again reports its path again.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if (paperListener != null) {
                            paperListener.onPaperSelected(TextUtils.isEmpty(item.getPaper()) ? "" : "paper/" + item.getPaper());
                        }
                    }
                });
            }
        };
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
                // Each item gets spacing on its left, and the last one also gets spacing on its
                // right, so the row has one gap more than it has items.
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
