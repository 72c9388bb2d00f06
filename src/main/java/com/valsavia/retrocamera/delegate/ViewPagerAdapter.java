/*
 * Supplies a RecyclerView with one page per photo file. setPhotos stores its own copy of the list
 * and rebinds everything. onCreateViewHolder inflates the page layout, and onBindViewHolder passes
 * the file's absolute path to the shared ImageLoader, which draws it into the page's ImageView.
 * clearPhotos empties the held copy in place. Until setPhotos is first called, photos stays null
 * and the adapter reports zero items.
 */
package com.valsavia.retrocamera.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetix.camera.R;
import com.calvetix.camera.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewPagerViewHolder> {
    /**
     * Used both to inflate page views and as the context handed to ImageLoader for each bind.
     */
    public Context context;
    public List<File> photos;

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Guards the state before setPhotos has ever run.
        if (photos == null) return 0;
        return photos.size();
    }

    public void setPhotos(List<File> photos) {
        // Copying means later changes to the caller's list are not seen here, and clearPhotos
        // empties only this copy.
        this.photos = new ArrayList<>(photos);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewPagerViewHolder(LayoutInflater.from(context).inflate(R.layout.b_, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
        if (photos != null && photos.size() >= position) {
            ImageLoader.getInstance().display(context, photos.get(position).getAbsolutePath(), holder.image);
        }
    }

    public void clearPhotos() {
        // If setPhotos was never called, this does nothing and sends no change notification.
        if (photos != null) {
            photos.clear();
            notifyDataSetChanged();
        }
    }

    public class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewPagerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
