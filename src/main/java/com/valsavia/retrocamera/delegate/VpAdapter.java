/*
 * Shows one page per filter-category name, and each page holds its own inner RecyclerView of
 * filters. When a page is bound, a FilterDelegate is created for it, filled with
 * FilterProvider.getFilters for that page's name, and stored in delegates under the page position.
 * A pick on any page goes through the delegate callback: the FilterEntity goes to the outer
 * listener, the indices are recorded, and notifySelected pushes them to every stored delegate so
 * all pages agree on one selection. delegates is created on the first bind, so notifySelected,
 * refreshAll and updateDelegate do nothing before any page has been bound.
 */
package com.valsavia.retrocamera.delegate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetix.camera.R;
import com.calvetix.camera.FilterProvider;
import com.valsavia.retrocamera.entity.FilterEntity;

import java.util.HashMap;
import java.util.List;

public class VpAdapter extends RecyclerView.Adapter<VpAdapter.ViewHolder> {
    public final Context context;
    public final List<String> names;
    public final OnFilterSelectListener listener;
    /**
     * Holds the tab (page) index of the last pick made through a delegate callback; it stays 0
     * until a pick happens.
     */
    public  int                          selectedTabIndex;
    public  int                          selectedDataIndex;
    /**
     * Keyed by adapter position; binding the same position again replaces its entry through put.
     */
    public HashMap<Integer, FilterDelegate> delegates;

    public VpAdapter(Context context, List<String> names, OnFilterSelectListener listener) {
        this.context = context;
        this.names = names;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (names == null) return 0;
        return names.size();
    }

    /**
     * Every stored delegate receives both indices, including the one the pick came from, so each
     * delegate decides for itself whether the selection is on its page.
     */
    public void notifySelected(int tabIndex, int dataIndex) {
        if (delegates != null) {
            for (FilterDelegate delegate : delegates.values()) {
                delegate.updateSelection(tabIndex, dataIndex);
            }
        }
    }

    /**
     * Tells every bound page to drop its selection; pages not yet bound have no delegate and are
     * not reached.
     */
    public void refreshAll() {
        if (delegates != null) {
            for (FilterDelegate delegate : delegates.values()) {
                delegate.clearSelection();
            }
        }
    }

    /**
     * Only the page whose position equals tabIndex is told to select. For example,
     * updateDelegate(2, 5) reaches delegates.get(2) only if page 2 has been bound; otherwise the
     * call is ignored.
     */
    public void updateDelegate(int tabIndex, int dataIndex) {
        if (delegates != null) {
            if (delegates.containsKey(tabIndex)) {
                delegates.get(tabIndex).selectItem(tabIndex, dataIndex);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ba, parent, false));
    }

    @SuppressLint("RecyclerView") @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilterDelegate delegate;
        // The map is created lazily here, so it exists only after the first page is bound.
        if (delegates == null) delegates = new HashMap<>();
        // The delegate is built around the holder's inner RecyclerView and the page position, and
        // its callback closes over this adapter's fields.
        delegate = new FilterDelegate(context, position, holder.recyclerView, new FilterDelegate.FilterListener() {
            @Override public void onPayRequired() {
                if (listener != null) listener.onPayRequired();
            }

            @Override public void onFilterSelected(int tabIndex, int dataIndex, FilterEntity filter) {
                // The outer listener gets the filter first, then the indices are stored, then the
                // selection is broadcast to all pages.
                if (listener != null) listener.onFilterSelected(filter);
                selectedTabIndex = tabIndex;
                selectedDataIndex = dataIndex;
                notifySelected(tabIndex, dataIndex);
            }
        });
        // Filters are looked up by the category name at the same position, so names and pages stay
        // aligned index for index.
        delegate.addItems(FilterProvider.getFilters(names.get(position)));
        delegates.put(position, delegate);
    }

    public interface OnFilterSelectListener {
        void onFilterSelected(FilterEntity filter);

        void onPayRequired();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.pn);
        }
    }
}
