/*
 * Abstract helper that builds and attaches a RecyclerView setup in its constructor: the subclass
 * supplies the adapter and may override the layout manager and item decoration, while the base
 * offers data add and clear helpers. It is also a scroll listener that sums horizontal scroll and
 * reports the running total to an optional listener.
 */
package com.valsavia.retrocamera.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvetix.camera.R;

import java.util.List;

public abstract class BaseRecyclerViewManager<T, VH extends BaseViewHolder>  extends RecyclerView.OnScrollListener {

    public BaseQuickAdapter<T, VH> adapter;
    public RecyclerView recyclerView;
    public Context context;

    /**
     * Finds the list by R.id.pn and uses slide-in-from-bottom item animation; createAdapter runs
     * here inside the superclass constructor, so an override cannot rely on its own subclass
     * fields being set yet.
     */
    public BaseRecyclerViewManager(Activity activity) {
        recyclerView = activity.findViewById(R.id.pn);
        this.context = activity;
        this.adapter = createAdapter();
        setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);

        // Each factory method is called twice, once for the null check and once to attach, so
        // overrides should return a fresh object each time, or null to skip.
        if (createLayoutManager() != null)
            recyclerView.setLayoutManager(createLayoutManager());

        if (createItemDecoration() != null)
            recyclerView.addItemDecoration(createItemDecoration());

        recyclerView.setAdapter(adapter);
        // Removing the item animator turns off RecyclerView change animations; the adapter's
        // appearance animation set above is separate.
        recyclerView.setItemAnimator(null);
    }

    public BaseRecyclerViewManager(Context context, RecyclerView rv) {
        this.context = context;
        recyclerView = rv;
        this.adapter = createAdapter();
        setItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn);
        if (createLayoutManager() != null)
            rv.setLayoutManager(createLayoutManager());

        if (createItemDecoration() != null)
            rv.addItemDecoration(createItemDecoration());

        rv.setAdapter(adapter);
        rv.setItemAnimator(null);
    }

    public abstract BaseQuickAdapter<T, VH> createAdapter();


    public void addItems(List<T> items) {
        adapter.addData(items);
        adapter.notifyDataSetChanged();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    public List<T> getItems() {
        return adapter.getData();
    }


    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public void clearData() {
        List<T> data= getItems();
        if (null!=data) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }


    public void setItemAnimation(BaseQuickAdapter.AnimationType animationType) {
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(animationType);
    }


    // horizontal scroll distance accumulated over all onScrolled calls
    public int totalScrollX;

    @SuppressWarnings("WeakerAccess")
    public interface OnScrollDistanceListener {
        void onDistanceScrolled(int distance);
    }

    public OnScrollDistanceListener scrollListener;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only dx is summed, so scrolls of 30 then -10 pixels report 30 then 20; vertical movement
        // is ignored.
        totalScrollX += dx;
        if (scrollListener != null) {
            scrollListener.onDistanceScrolled(totalScrollX);
        }
    }


}
