/*
 * Shows saved photos in a pager with a synced thumbnail list, plus share, detail, edit and delete
 * actions that all work on the path selected in the GalleryDelegate. loadData fetches the file
 * list through FileLoader and refills both the delegate and the ViewPagerAdapter with the same
 * list, so a position means the same file in each. Selection flows both ways: the delegate's
 * callback moves the pager through setCurrentPage, and paging updates the delegate's selected
 * position and scrolls the thumbnail list. Deleting a file posts "refresh_gallery" on the bus and
 * then reloads.
 */
package com.valsavia.retrocamera.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.UriUtils;
import com.calvetix.camera.R;
import com.calvetix.camera.Callback;
import com.calvetix.camera.ClickTracker;
import com.calvetix.camera.FileValidator;
import com.calvetix.camera.ShareHelper;
import com.calvetix.camera.FileLoader;
import com.calvetix.camera.DateFormatHelper;
import com.calvetix.camera.BitmapUtils;
import com.calvetix.camera.ScreenUtils;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.calvetix.camera.DensityUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.valsavia.retrocamera.base.BaseFullScreenLightActivity;
import com.valsavia.retrocamera.databinding.ActivityPicStoreBinding;
import com.valsavia.retrocamera.delegate.GalleryDelegate;
import com.valsavia.retrocamera.delegate.ViewPagerAdapter;

import java.io.File;
import java.util.List;

public class PicStoreActivity extends BaseFullScreenLightActivity<ActivityPicStoreBinding> {

    /**
     * Holds the selected position and path that every action handler reads; each handler checks it
     * for null before use.
     */
    public GalleryDelegate gallery;
    /**
     * Fed the same list as gallery in loadData, so its page index lines up with the gallery
     * position.
     */
    public ViewPagerAdapter pagerAdapter;

    /**
     * Opens the screen with no extras, because the photo list comes from FileLoader and not from
     * the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PicStoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.i;
    }

    @Override
    public void initViews() {
        setupTopClick(binding.clBack);
        binding.tvEdit.setOnClickListener(view -> onEditTextClicked(view));
        // The callback gives a file and a position, and only the position is used to move the
        // pager.
        gallery = new GalleryDelegate(this, (file, position) -> {
            setCurrentPage(file, position);
        });

        pagerAdapter = new ViewPagerAdapter(context);
        binding.viewPager.setAdapter(pagerAdapter);
        // Page changes write back to the gallery selection, so the share, detail, edit and delete
        // buttons act on the page that is shown.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                gallery.setSelectedPosition(position);
                binding.recyclerView.smoothScrollToPosition(position);
            }
        });

        binding.vpContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keep the pager at a 3:4 aspect ratio when the container is too wide
                float scale = binding.vpContainer.getWidth() * 1f / binding.vpContainer.getHeight();
                // For example, a 900x1000 container gives 0.9, so the pager becomes 750x1000,
                // while a 600x1000 container gives 0.6 and the pager keeps its layout params.
                if (scale > 0.75f) {
                    ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
                    params.height = binding.vpContainer.getHeight();
                    params.width = (int) (binding.vpContainer.getHeight() * 0.75f);
                    binding.viewPager.setLayoutParams(params);
                }
                // Removed after the first layout pass, so the ratio is applied once and later
                // container resizes are not handled.
                binding.vpContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                // Sharing needs a non-empty selected path. The file goes out as a content Uri of
                // utilcode's file provider, which the receiving app may read.
                if (gallery != null && !TextUtils.isEmpty(gallery.getSelectedPath())) {
                    ShareHelper.ShareBuilder builder = new ShareHelper.ShareBuilder(getActivity());
                    builder.setType("image/*");
                    builder.setStream(UriUtils.file2Uri(new File(gallery.getSelectedPath())));
                    builder.build().share();
                }
            }
        });
        binding.ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                if (gallery != null && !TextUtils.isEmpty(gallery.getSelectedPath())) {
                    // Each line is blank when FileValidator.isValid rejects the path. The dialog
                    // sits 10dp below vTop, is 85% of the real screen width and has a translucent
                    // dark mask.
                    CustomDialog.show(new OnBindView<CustomDialog>(R.layout.a4) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            String path = gallery.getSelectedPath();
                            ((TextView) v.findViewById(R.id.ux)).setText(FileValidator.isValid(path) ? "文件名称：" + FileValidator.getFileName(path) : "");
                            ((TextView) v.findViewById(R.id.ud)).setText(FileValidator.isValid(path) ? "时间：" + DateFormatHelper.format(FileValidator.getLastModified(path)) : "");
                            ((TextView) v.findViewById(R.id.v6)).setText(FileValidator.isValid(path) ? "分辨率：" + BitmapUtils.getBitmapSize(PicStoreActivity.this.context, path) : "");
                            ((TextView) v.findViewById(R.id.vd)).setText(FileValidator.isValid(path) ? "文件大小：" + FileValidator.getFileSize(path) : "");
                            ((TextView) v.findViewById(R.id.v0)).setText(FileValidator.isValid(path) ? "文件路径：" + path : "");
                        }
                    }).setAlignBaseViewGravity(binding.vTop, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL).setBaseViewMarginTop(DensityUtils.dpToPx(10.0f)).setWidth((int) (ScreenUtils.getRealScreenWidth() * 0.85f)).setMaskColor(Color.parseColor("#4D000000"));
                }
            }
        });
        binding.ivEdit.setOnClickListener(view -> onEditClicked(view));
        binding.ivDelete.setOnClickListener(view -> onDeleteClicked(view));
        loadData();
    }

    /**
     * Checks only that the gallery exists. tvEdit is made INVISIBLE when the list is empty, so it
     * takes no clicks then.
     */
    private void onEditTextClicked(View view) {
        ClickTracker.track(view);
        if (gallery == null) {
            return;
        }
        PicEditActivity.start(context,gallery.getSelectedPath());
    }

    private void onEditClicked(View view){
        ClickTracker.track(view);
        if (gallery != null && !TextUtils.isEmpty(gallery.getSelectedPath())) {
            PicEditActivity.start(context,gallery.getSelectedPath());
        }
    }

    private void onDeleteClicked(View view){
        ClickTracker.track(view);
        if (gallery != null && !TextUtils.isEmpty(gallery.getSelectedPath())) {
            // The delete listener does the work, and the cancel listener is empty.
            showCustomAlertDialog("是否删除该图片？", "删除", (dialog, which) -> {
                onDeleteConfirmed(dialog,which);
            }, "取消", (dialog, which) -> {
            });
        }
    }

    /**
     * The file is deleted first, then other screens are told through the "refresh_gallery" bus
     * tag, then this screen reloads so that both lists drop the file.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        FileValidator.deleteFile(gallery.getSelectedPath());
        BusUtils.post("refresh_gallery");
        loadData();
    }

    private void setCurrentPage(File file, int position) {
        binding.viewPager.setCurrentItem(position, true);
    }

    /**
     * Shows a loading dialog that the callback dismisses first, even when it returns early because
     * gallery is null.
     */
    public final void loadData() {
        showLoadingDialog();
        FileLoader.loadFileList(new Callback<List<File>>() {
            @Override
            public void onResult(List<File> list) {
                dismissLoadingDialog();
                if (gallery == null) {
                    return;
                }
                // Both holders are cleared before the refill, so no stale entries survive a reload
                // after a delete.
                gallery.clearData();
                pagerAdapter.clearPhotos();
                // A null list is handled like an empty one: the empty label shows and all four
                // action buttons are disabled.
                if (list == null || list.size() <= 0) {
                    binding.tvEdit.setVisibility(View.INVISIBLE);
                    binding.tvVpEmpty.setVisibility(View.VISIBLE);
                    binding.ivShare.setEnabled(false);
                    binding.ivDetail.setEnabled(false);
                    binding.ivEdit.setEnabled(false);
                    binding.ivDelete.setEnabled(false);
                } else {
                    gallery.addItems(list);
                    pagerAdapter.setPhotos(list);
                    // Jumps without animation to the position the gallery reports after the
                    // refill, so the pager matches the highlighted thumbnail.
                    binding.viewPager.setCurrentItem(gallery.getSelectedPosition(), false);
                    binding.tvEdit.setVisibility(View.VISIBLE);
                    binding.tvVpEmpty.setVisibility(View.GONE);
                    binding.ivShare.setEnabled(true);
                    binding.ivDetail.setEnabled(true);
                    binding.ivEdit.setEnabled(true);
                    binding.ivDelete.setEnabled(true);
                }
            }
        });
    }
}
