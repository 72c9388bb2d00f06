/*
 * Feeds a list of BannerEntity items to a banner widget. onCreateHolder inflates one item view per
 * holder, and onBindView loads the entity's image with 15 dp rounded corners and its title into
 * that holder, then sets a click listener. A tap is recorded with ClickTracker and then handed to
 * the listener with the entity bound to that position.
 */
package com.valsavia.retrocamera.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetix.camera.Callback;
import com.calvetix.camera.ClickTracker;
import com.calvetix.camera.DensityUtils;
import com.calvetix.camera.ImageLoader;
import com.calvetix.camera.R;
import com.valsavia.retrocamera.entity.BannerEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerDelegate extends BannerAdapter<BannerEntity, BannerDelegate.BannerViewHolder> {
    public final Context context;
    /**
     * May be null; taps are still tracked, but no callback runs.
     */
    public final Callback<BannerEntity> listener;

    public BannerDelegate(Context context, List<BannerEntity> data, Callback<BannerEntity> listener) {
        super(data);
        this.context = context;
        this.listener = listener;
    }

    // 处理横幅项的点击事件
    private void handleItemClick(BannerEntity data, View view) {
        // 跟踪点击事件
        ClickTracker.trackClick(view);

        // 调用监听器处理点击事件
        if (listener != null) {
            // The entity passed is the one captured when the view was last bound, so a recycled
            // holder reports its current item.
            listener.onResult(data);
        }
    }

    // 创建 BannerViewHolder 的方法
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 使用 LayoutInflater 从布局资源中创建视图
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.ah, parent, false);
        // 返回新创建的 BannerViewHolder
        return new BannerViewHolder(itemView);
    }

    // 绑定数据到视图的方法
    @Override
    public void onBindView(BannerViewHolder holder, BannerEntity data, int position, int size) {
        // 使用 ImageLoader 加载图像到 ImageView
        ImageLoader.getInstance()
                .loadRoundedImage(context, data.getImgRes(), holder.image, DensityUtils.dp(15.0F));

        // 设置标题文本
        holder.title.setText(data.getNameStr());

        // 设置项点击监听器
        holder.itemView.setOnClickListener(view -> handleItemClick(data, view));
    }


    /**
     * 横幅视图持有者类
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView image; // 用于展示横幅图片的 ImageView
        public TextView title; // 用于展示横幅标题的 TextView

        // BannerViewHolder 构造函数
        public BannerViewHolder(@NonNull View itemView) {
            // Both lookups happen once per holder, not on every bind.
            super(itemView);
            image = itemView.findViewById(R.id.iw); // 通过视图查找器获取 ImageView 引用
            title = itemView.findViewById(R.id.ue); // 通过视图查找器获取 TextView 引用
        }
    }
}
