/*
 * Loads a picture, from a file path or a drawable resource, into an OpenGL preview where the user
 * tunes adjust parameters with a seek bar or picks filters from tabbed pages, then saves the
 * rendered frame as a JPEG. initData wires the controls and calls loadPreview. loadPreview loads
 * the drawable, sizes a GLSurfaceView to the picture's aspect ratio once the container is laid
 * out, and creates the CameraRenderer held in editor. applyInitialState runs from initData and
 * again once the renderer has its source texture, choosing the adjust panel or a preselected
 * filter. Saving captures the renderer's pixel buffer, builds a bitmap on an IO thread and writes
 * it under StoragePaths.SAVE_DIR.
 */
package com.valsavia.retrocamera.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvetix.camera.AdjustMenuProvider;
import com.calvetix.camera.BitmapSaver;
import com.calvetix.camera.BitmapUtils;
import com.calvetix.camera.Callback;
import com.calvetix.camera.CameraRenderer;
import com.calvetix.camera.ClickTracker;
import com.calvetix.camera.FileValidator;
import com.calvetix.camera.FilterProvider;
import com.calvetix.camera.GlUtil;
import com.calvetix.camera.ImageLoader;
import com.calvetix.camera.ImagePicker;
import com.calvetix.camera.R;
import com.calvetix.camera.StoragePaths;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valsavia.retrocamera.base.BaseFullScreenLightActivity;
import com.valsavia.retrocamera.databinding.ActivityPicEditBinding;
import com.valsavia.retrocamera.delegate.MenuDelegate;
import com.valsavia.retrocamera.delegate.VpAdapter;
import com.valsavia.retrocamera.entity.FilterEntity;
import com.valsavia.retrocamera.entity.PicEditMenuEntity;
import com.xvx.sdk.payment.utils.PayUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

public class PicEditActivity extends BaseFullScreenLightActivity<ActivityPicEditBinding> {

    /**
     * Built anew by every loadPreview layout pass; the container is cleared first, so only the
     * newest surface stays attached.
     */
    public GLSurfaceView glSurfaceView;
    /**
     * Replaced on each successful load and null until the first layout pass finishes, which is why
     * onBackPressed, loadPreview and the filter listener check it before use.
     */
    public CameraRenderer editor;
    public MenuDelegate menuDelegate;
    /**
     * The adjust menu the seek bar edits; starts as the first provider menu and changes only
     * through onMenuSelected.
     */
    public PicEditMenuEntity selectedMenu;
    public VpAdapter pagerAdapter;
    /**
     * When non-empty, the path wins over picRes both for the preview drawable and for the
     * renderer's source bitmap; null or empty falls back to picRes.
     */
    public String picPath;
    /**
     * Set by startWithFilter; -1 when the extra is absent.
     */
    public int picRes;


    /**
     * With a path and no filter extras, applyInitialState opens the adjust panel.
     */
    public static void start(Context context, String path) {
        Intent starter = new Intent(context, PicEditActivity.class);
        starter.putExtra("pic", path);
        context.startActivity(starter);
    }


    /**
     * tabIndex picks the filter category page and dataIndex the item within it; both read back as
     * 0 when missing.
     */
    public static void startWithFilter(Context context, int tabIndex, int dataIndex, int picRes) {
        Intent starter = new Intent(context, PicEditActivity.class);
        starter.putExtra("filterTabIndex", tabIndex);
        starter.putExtra("filterDataIndex", dataIndex);
        starter.putExtra("picRes", picRes);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        setupTopClick(binding.clBack);
        picPath = getIntent().getStringExtra("pic");
        picRes = getIntent().getIntExtra("picRes", -1);
        // Runs before menuDelegate and pagerAdapter exist, so loadPreview's null checks skip its
        // reset steps on this first call.
        loadPreview();

        binding.seekBar.setProgress(50);
        binding.seekBar.setMax(100);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic changes, such as onMenuSelected moving the bar to a stored
                // intensity, stop here so they neither write the value back nor show the label.
                if (!fromUser) {
                    return;
                }

                // Progress 0..100 becomes intensity 0..1, e.g. 37 gives 0.37; the clamp keeps the
                // range even if the bar's max grows past 100.
                float value = progress * 0.01f;
                value = Math.max(0f, Math.min(1f, value));

                editor.applyEdit(selectedMenu, value);
                if (binding.tvSeekBarValue.getVisibility() == View.GONE){
                    binding.tvSeekBarValue.setVisibility(View.VISIBLE);
                }
                binding.tvSeekBarValue.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Drops the pending hide from the previous release so the label stays up while
                // dragging.
                cancelDelayedAction();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Hides the percentage label 500 ms after release; the null check on binding
                // guards the delayed run.
                postDelayedAction(() -> {
                            if (binding != null){
                                binding.tvSeekBarValue.setVisibility(View.GONE);
                            }
                        }, 500
                );
            }
        });

        // Menu taps route to onMenuSelected, which moves the seek bar to that menu's stored
        // intensity.
        menuDelegate = new MenuDelegate(context, binding.rvAdjust, this::onMenuSelected);

        List<PicEditMenuEntity> menuList = AdjustMenuProvider.getMenus();
        // The first menu starts selected; an empty provider list would make get(0) throw.
        selectedMenu = menuList.get(0);
        menuDelegate.addItems(menuList);

        List<String> titledDataList = FilterProvider.getCategories();
        // Swiping is off, so pages change only through the tab listener below.
        binding.viewPager.setUserInputEnabled(false);
        pagerAdapter = new VpAdapter(context, titledDataList, new VpAdapter.OnFilterSelectListener() {
            @Override
            public void onFilterSelected(FilterEntity filter) {
                // Filters picked before the renderer exists are dropped.
                if (editor != null) {
                    editor.setFilter(filter);
                }
            }

            @Override
            public void onPayRequired() {
                PayUtils.gotoBuyViPUI(PicEditActivity.this);//Vip权益
            }
        });
        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabLayout.setTitle(titledDataList.toArray(new String[0]));
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moves both the tab indicator and the pager, with smooth scrolling.
                binding.tabLayout.onPageSelected(position);
                binding.viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        binding.tvGallery.setOnClickListener(this::onGalleryClick);
        binding.tvRestore.setOnClickListener(this::onRestoreClick);
        binding.tvAdjust.setOnClickListener(this::onAdjustClick);
        binding.tvFilter.setOnClickListener(this::onFilterClick);
        binding.tvSave.setOnClickListener(this::onSaveClick);

        binding.tvSaveAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs applyAllFilters off the main thread; each time its callback reports a
                // non-empty string, the current frame is captured and written as a timestamped
                // JPEG.
                ClickTracker.track(v);
                showLoadingDialog();
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        editor.applyAllFilters(new Callback<String>() {
                            @Override
                            public void onResult(String s) {
                                // A capture is requested only when applyAllFilters returns a non-empty
                                // string.
                                if (!TextUtils.isEmpty(s)) {
                                    editor.requestCapture(new Callback<ByteBuffer>() {
                                        @Override
                                        public void onResult(ByteBuffer buffer) {
                                            // The bitmap takes the renderer's output size, so the
                                            // captured buffer must match it.
                                            Bitmap outBitmap = Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888);
                                            outBitmap.copyPixelsFromBuffer(buffer);
                                            BitmapSaver.saveBitmap(outBitmap, new File(StoragePaths.SAVE_DIR, System.currentTimeMillis() + ".jpg"));
                                        }
                                    });
                                }
                            }
                        });

                        return true;
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        dismissLoadingDialog();
                    }
                });
            }
        });
        // true selects the starting panel; the renderer-ready path calls this again with false.
        applyInitialState(true);
    }

    private void onMenuSelected(PicEditMenuEntity menu) {
        selectedMenu = menu;

        // Stored intensity 0..1 is scaled to seek bar progress, rounded (0.3f * 100 is 29.99...)
        // and clamped, so a value set at 30 shows 30 again.
        float value = editor.getIntensity(menu);
        binding.seekBar.setProgress(Math.max(0, Math.min(100, Math.round(value * 100f))));
    }

    private void onGalleryClick(View view) {
        ClickTracker.track(view);
        // The gallery opens only after storage permission is granted.
        requestStoragePermission("查看相册", this::openGallery);
    }

    private void openGallery() {
        ImagePicker.pick(this, this::onPicPicked);
    }

    /**
     * A picked file now takes precedence over picRes; loadPreview resets edits and builds a fresh
     * surface and renderer.
     */
    private void onPicPicked(String path) {
        picPath = path;
        loadPreview();
    }

    private void onRestoreClick(View view) {
        ClickTracker.track(view);
        // Confirming runs resetAll; the null cancel action does nothing.
        showConfirmDialog("是否重置所有编辑？", this::resetAll, null);
    }

    private void onAdjustClick(View view) {
        ClickTracker.track(view);
        // Index 2 marks tvAdjust in updateTabSelection; INVISIBLE rather than GONE keeps the
        // hidden panels' space reserved.
        updateTabSelection(2);
        binding.seekBar.setVisibility(View.VISIBLE);
        binding.rvAdjust.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.INVISIBLE);
        binding.viewPager.setVisibility(View.INVISIBLE);
    }

    private void onFilterClick(View view) {
        ClickTracker.track(view);
        updateTabSelection(3);
        binding.seekBar.setVisibility(View.INVISIBLE);
        binding.rvAdjust.setVisibility(View.INVISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);
    }

    private void onSaveClick(View view) {
        ClickTracker.track(view);
        // Save runs as permission, then confirm dialog, then saveEdit.
        requestStoragePermission("保存图片", this::confirmSave);
    }

    private void confirmSave() {
        showConfirmDialog("是否保存当前编辑到图片？", this::saveEdit, null);
    }

    /**
     * 保存图片操作
     */
    private void saveEdit() {
        // The renderer hands the rendered pixels to the callback, and the bitmap work moves to an
        // IO thread in saveBufferAsImage.
        editor.requestCapture(buffer -> saveBufferAsImage(buffer));
    }

    private void saveBufferAsImage(ByteBuffer buffer) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // copyPixelsFromBuffer needs width * height * 4 bytes for ARGB_8888 and throws
                // when the buffer is shorter; e.g. 1080x810 needs 3,499,200 bytes.
                Bitmap outBitmap = Bitmap.createBitmap(editor.getWidth(),
                        editor.getHeight(), Bitmap.Config.ARGB_8888);
                outBitmap.copyPixelsFromBuffer(buffer);
                Log.e("sana", "效果图像素：" + outBitmap.getWidth() + "*" + outBitmap.getHeight());
                // The returned path reaches onSuccess on the main thread, where it is checked.
                return BitmapSaver.saveBitmap(outBitmap, new File(StoragePaths.SAVE_DIR, System.currentTimeMillis() + ".jpg"));
            }

            @Override
            public void onSuccess(String savePath) {
                // An invalid returned path reports failure; otherwise the path goes to
                // scanMediaFile.
                if (!FileValidator.isValidFile(savePath)) {
                    ToastUtils.showShort("图片保存失败！");
                    return;
                }
                ToastUtils.showShort("图片保存成功！");
                scanMediaFile(savePath);
            }
        });
    }

    /**
     * Same three reset steps as loadPreview, but without null checks, since it runs only from the
     * restore dialog after everything exists.
     */
    private void resetAll() {
        editor.refreshPipeline();
        menuDelegate.dispatchSelection();
        pagerAdapter.refreshAll();
    }

    private void exitWithoutSaving() {
        // Calls the superclass directly so the override's discard prompt is not shown again.
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.g;
    }

    /**
     * 0 to 4 map to gallery, restore, adjust, filter and save; one view is selected, and any other
     * value clears all five.
     */
    public final void updateTabSelection(int tabIndex) {
        binding.tvGallery.setSelected(tabIndex == 0);
        binding.tvRestore.setSelected(tabIndex == 1);
        binding.tvAdjust.setSelected(tabIndex == 2);
        binding.tvFilter.setSelected(tabIndex == 3);
        binding.tvSave.setSelected(tabIndex == 4);
    }

    @Override
    public void onBackPressed() {
        // The discard prompt appears only once there are changes. Before that, back exits at
        // once.
        if (editor != null && editor.isModified()) {
            showConfirmDialog("是否放弃改动，直接退出？", this::exitWithoutSaving, null);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void loadPreview() {
        // Clears edits made on the previous picture before the new one loads; at this point editor
        // is still the old renderer.
        if (editor != null) {
            editor.refreshPipeline();
        }
        if (menuDelegate != null) {
            menuDelegate.dispatchSelection();
        }
        if (pagerAdapter != null) {
            pagerAdapter.refreshAll();
        }
        Callback<Drawable> loadCallback = new Callback<Drawable>() {
            @Override
            public void onResult(Drawable drawable) {
                // A null drawable leaves the current preview untouched.
                if (drawable == null) {
                    return;
                }
                // Building happens in a layout listener because the container's width and height
                // are 0 until it has been measured; the listener removes itself first so it runs
                // once.
                binding.vpContainer.removeAllViews();
                binding.vpContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                binding.vpContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                glSurfaceView = new GLSurfaceView(context);
                                // Requests an OpenGL ES 3 context before a renderer is set, as
                                // GLSurfaceView requires.
                                glSurfaceView.setEGLContextClientVersion(3);
                                // Both values are width-over-height ratios. A
                                // drawable wider than the container fills its width, and the
                                // height becomes width / ratio. Otherwise it fills the height, and
                                // the width becomes ratio * height. For example, a 4000x3000
                                // picture (1.333) in a 1080x1440 container (0.75) gets 1080x810.
                                float drawableRatio = drawable.getIntrinsicWidth() * 1.0f / drawable.getIntrinsicHeight();
                                float containerRatio = binding.vpContainer.getWidth() * 1.0f / binding.vpContainer.getHeight();
                                int width = (int) (drawableRatio > containerRatio ? binding.vpContainer.getWidth()
                                        : drawableRatio * binding.vpContainer.getHeight());
                                int height = (int) (drawableRatio > containerRatio ? binding.vpContainer.getWidth() / drawableRatio
                                        : binding.vpContainer.getHeight());
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                                params.gravity = Gravity.CENTER;
                                // Index 0 puts the surface below the container's other children;
                                // the same-sized original image view, added afterwards, draws on
                                // top when visible.
                                binding.vpContainer.addView(glSurfaceView, 0, params);
                                ImageView originalView = new ImageView(context);
                                FrameLayout.LayoutParams originalParams = new FrameLayout.LayoutParams(width, height);
                                originalParams.gravity = Gravity.CENTER;
                                originalView.setVisibility(View.GONE);
                                binding.vpContainer.addView(originalView, originalParams);
                                originalView.setImageDrawable(drawable);
                                editor = new CameraRenderer(context, false,
                                        new CameraRenderer.RenderListener() {
                                            @Override
                                            public void onRendererReady() {
                                                // The source bitmap follows the same picPath/picRes
                                                // choice as the preview drawable; applyInitialState
                                                // is posted to the UI thread because it touches
                                                // views.
                                                editor.setSourceTextures(GlUtil.createTexture(TextUtils.isEmpty(picPath)
                                                        ? BitmapUtils.loadBitmapFromResource(context, picRes) :
                                                        BitmapUtils.loadBitmap(context, picPath)));
                                                runOnUiThread(() -> onInitDone());
                                            }

                                            @Override
                                            public void onFrameUpdate() {
                                            }

                                            private void onInitDone() {
                                                applyInitialState(false);
                                            }
                                        });
                                glSurfaceView.setRenderer(editor);
                                // Holding a finger on the preview shows the unedited drawable over
                                // the render and lifting hides it; returning true keeps the
                                // gesture so ACTION_UP arrives.
                                glSurfaceView.setOnTouchListener((v, event) -> {
                                    int action = event.getAction();
                                    switch (action) {
                                        case MotionEvent.ACTION_DOWN:
                                            originalView.setVisibility(View.VISIBLE);
                                            break;
                                        case MotionEvent.ACTION_UP:
                                            originalView.setVisibility(View.GONE);
                                            break;
                                    }
                                    return true;
                                });
                                // The compare button toggles the same original view in the same
                                // way.
                                binding.tvCompare.setOnTouchListener((v, event) -> {
                                    int action = event.getAction();
                                    switch (action) {
                                        case MotionEvent.ACTION_DOWN:
                                            originalView.setVisibility(View.VISIBLE);
                                            break;
                                        case MotionEvent.ACTION_UP:
                                            originalView.setVisibility(View.GONE);
                                            break;
                                    }
                                    return true;
                                });
                            }
                        });
            }
        };
        // Resource and path loading share one callback, so both sources build the preview
        // identically.
        if (TextUtils.isEmpty(picPath)) {
            ImageLoader.getInstance().loadFromResource(context, picRes, loadCallback);
        } else {
            ImageLoader.getInstance().loadFromPath(context, picPath, loadCallback);
        }
    }

    /**
     * A file picture opens the adjust panel. A resource picture with true opens the filter panel,
     * switches the tab and marks the item via notifySelected; with false, after the renderer is
     * ready, the same indices go to updateDelegate. E.g. startWithFilter(ctx, 1, 4, res) first
     * shows tab 1 with item 4 marked, then passes (1, 4) to updateDelegate.
     */
    public final void applyInitialState(boolean applyInitialMenu) {
        if (!TextUtils.isEmpty(picPath)) {//从外部传进来的图片，使用初始菜单
            // performClick runs onAdjustClick in full, including its ClickTracker call and panel
            // visibility changes.
            binding.tvAdjust.performClick();
            return;
        }
        // Missing extras default to the first tab and first item.
        int tabIndex = getIntent().getIntExtra("filterTabIndex", 0);
        int delegateIndex = getIntent().getIntExtra("filterDataIndex", 0);
        if (applyInitialMenu) {
            binding.tvFilter.performClick();
            binding.tabLayout.setCurrentTab(tabIndex);
            pagerAdapter.notifySelected(tabIndex, delegateIndex);
        } else {
            pagerAdapter.updateDelegate(tabIndex, delegateIndex);
        }
    }
}
