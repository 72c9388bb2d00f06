/*
 * Framing screen that shows a picked photo, lets the user lay a paper overlay on it and saves the
 * container view as a JPEG. The photo path arrives in the "pic" extra that start sets. Each paper
 * chosen in PaperDelegate is loaded into a second image view. Saving asks for storage permission,
 * renders the container on an IO thread and writes it under StoragePaths.SAVE_DIR. The callback
 * then validates the result, shows a toast and triggers a media scan.
 */
package com.valsavia.retrocamera.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvetix.camera.Action;
import com.calvetix.camera.BitmapSaver;
import com.calvetix.camera.ClickTracker;
import com.calvetix.camera.FileValidator;
import com.calvetix.camera.ImageLoader;
import com.calvetix.camera.PaperListProvider;
import com.calvetix.camera.R;
import com.calvetix.camera.StoragePaths;
import com.valsavia.retrocamera.base.BaseFullScreenLightActivity;
import com.valsavia.retrocamera.databinding.ActivityPicPaperBinding;
import com.valsavia.retrocamera.delegate.PaperDelegate;
import com.xvx.sdk.payment.utils.PayUtils;

import java.io.File;

public class PicPaperActivity extends BaseFullScreenLightActivity<ActivityPicPaperBinding> {

    @Override
    public void initData() {
        setupTopClick(binding.clBack);

        String path = getIntent().getStringExtra("pic");
        ImageLoader.getInstance().load(context, path, binding.ivPhotographic);

        // The delegate is not kept in a field: it is built, given the listener and filled with
        // PaperListProvider entries in one chain. onVipClick goes to the purchase screen and
        // leaves the overlay unchanged.
        new PaperDelegate(this, new PaperDelegate.OnPaperListener() {
            @Override
            public void onVipClick() {
                PayUtils.gotoBuyViPUI(PicPaperActivity.this);
            }

            @Override
            public void onPaperSelected(String url) {
                ImageLoader.getInstance().loadPaper(context, url, binding.ivPhotographicPaper);
            }
        }).addItems(PaperListProvider.getPaperEntities(context));

        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                requestStoragePermission("文件存储", new Action() {
                    @Override
                    public void run() {
                        // The loading dialog opens before the task is queued and is closed in
                        // onSuccess before the result is checked, so it goes away whether or not
                        // the save worked.
                        showLoadingDialog();
                        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                            @Override
                            public String doInBackground() throws Throwable {
                                Bitmap bitmap = ImageUtils.view2Bitmap(binding.clContainer);
                                // The file name is the current time in milliseconds plus ".jpg";
                                // for example, a clock value of 1234 gives 1234.jpg.
                                File output = new File(StoragePaths.SAVE_DIR, System.currentTimeMillis() + ".jpg");
                                return BitmapSaver.saveBitmap(bitmap, output);//保存图片
                            }

                            @Override
                            public void onSuccess(String result) {
                                dismissLoadingDialog();
                                // A path that fails FileValidator.isValid ends with a failure
                                // toast and no media scan.
                                if (!FileValidator.isValid(result)) {
                                    ToastUtils.showShort("图片保存失败！");
                                    return;
                                }

                                ToastUtils.showShort("图片保存成功！");
                                scanMediaFile(result);
                            }
                        });

                    }
                });
            }
        });
    }

    /**
     * Pass the chosen image path; it is stored under "pic", the key that initData reads back.
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, PicPaperActivity.class);
        intent.putExtra("pic", path);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.h;
    }
}
