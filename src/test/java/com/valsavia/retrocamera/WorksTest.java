/*
 * Exercises the saved-works screen PicStoreActivity and FileLoader against real JPEG files in
 * StoragePaths.SAVE_DIR, which @Before empties so each test starts from a known set. Files are
 * named by millisecond time and given matching modification times. The tests check newest-first
 * order, the detail text, the shared content URI, the edit intent, the pager and thumbnail strip
 * staying in step, and delete with its confirmation and empty state. confirmDelete is not private,
 * so other tests in the package can call it.
 */
package com.valsavia.retrocamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.calvetix.camera.DateFormatHelper;
import com.calvetix.camera.FileLoader;
import com.calvetix.camera.R;
import com.calvetix.camera.StoragePaths;
import com.valsavia.retrocamera.ui.PicEditActivity;
import com.valsavia.retrocamera.ui.PicStoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 作品页：列出保存的图片（新的在前）、详情、分享、编辑、删除确认、无作品时的空状态。 */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {
    /**
     * Base time in milliseconds. Later files add 1000, 2000 or 60000 to it, so names and
     * modification times sort the same way.
     */
    private static final long T0 = 1_700_000_000_000L;

    @Before
    public void clearDir() {
        // Empties the directory but keeps it. Without this, files from earlier tests would break
        // the list and count asserts.
        FileUtils.deleteAllInDir(StoragePaths.SAVE_DIR);
    }

    /** 像应用保存时那样写一张真的 JPEG（以毫秒时间命名），修改时间设为 time。 */
    private static File jpeg(String name, long time, int w, int h) throws Exception {
        File file = new File(StoragePaths.SAVE_DIR, name);
        // mkdirs also creates subfolders for names such as sub/..., which
        // listsOnlyJpegsNewestFirst uses.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank w by h bitmap is enough, because the detail text reads the resolution back
            // from the file, for example 30x40.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // If setting the time fails, the test stops here instead of showing a wrong order later.
        assertTrue(file.setLastModified(time));
        return file;
    }

    private static String text(Activity a, int id) {
        // Searches the activity window's decor view. A missing id makes the cast and getText throw
        // NullPointerException.
        return ((TextView) a.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    /**
     * button is a DialogInterface.BUTTON_* constant. The latest AlertDialog is used, so the delete
     * click must show one straight away; idle() then runs the deletion and the refresh.
     */
    static void confirmDelete(PicStoreActivity works, int button) {
        works.binding.ivDelete.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        AppDriver.idle();
    }

    @Test
    public void worksFromHome() throws Exception {
        File old = jpeg(T0 + ".jpg", T0, 40, 30);
        // old is 40x30 and newest is 30x40, one minute later, so both the order and the resolution
        // line tell them apart.
        File newest = jpeg((T0 + 60_000) + ".jpg", T0 + 60_000, 30, 40);
        Activity home = AppDriver.launch();
        home.findViewById(R.id.f7).performClick();
        PicStoreActivity works = (PicStoreActivity) AppDriver.follow(home);

        // The thumbnail strip and the pager must hold the same newest-first list.
        assertEquals(Arrays.asList(newest, old), works.gallery.getItems());
        assertEquals(Arrays.asList(newest, old), works.pagerAdapter.photos);
        assertEquals(View.GONE, works.binding.tvVpEmpty.getVisibility());
        // The pager's child 0 is its RecyclerView of pages, so the page and the strip item at
        // position 0 can be checked the same way.
        RecyclerView pages = (RecyclerView) works.binding.viewPager.getChildAt(0);
        for (RecyclerView list : new RecyclerView[]{pages, works.binding.recyclerView}) {
            View item = list.findViewHolderForAdapterPosition(0).itemView;
            assertNotNull(((ImageView) item.findViewById(R.id.image)).getDrawable());
        }

        String path = newest.getAbsolutePath();
        works.binding.ivDetail.performClick();
        AppDriver.idle();
        // For newest, the lines read: its name, the formatted time T0 + 60000, its 30x40 size, a
        // byte size matched loosely because the JPEG's length can vary, and its absolute path.
        assertEquals("文件名称：" + newest.getName(), text(works, R.id.ux));
        assertEquals("时间：" + DateFormatHelper.format(T0 + 60_000), text(works, R.id.ud));
        assertEquals("分辨率：30x40", text(works, R.id.v6));
        assertTrue(text(works, R.id.vd).matches("文件大小：[0-9.]+B"));
        assertEquals("文件路径：" + path, text(works, R.id.v0));

        works.binding.ivShare.performClick();
        // The share goes through a chooser, so the started intent carries the ACTION_SEND intent
        // in EXTRA_INTENT.
        Intent send = shadowOf(works).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // 分享出去的是文件提供者的 content 地址，它指向这个文件
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Querying the URI through the resolver proves that the provider maps back to this file:
        // the name and size columns must equal the file's.
        try (Cursor file = works.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(newest.getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(newest.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }

        works.binding.ivEdit.performClick();
        // getNextStartedActivity takes intents from a queue, so once the share has been taken,
        // this one is the edit launch.
        Intent edit = shadowOf(works).getNextStartedActivity();
        assertEquals(PicEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(path, edit.getStringExtra("pic"));

        // 大图翻到第二张，缩略图条跟着选中它；再点条上的第一张，大图翻回来
        works.binding.viewPager.setCurrentItem(1, false);
        AppDriver.idle();
        // Page 1 is old, so the strip's selection must follow the pager to it.
        assertEquals(old.getAbsolutePath(), works.gallery.getSelectedPath());
        works.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.q1).performClick();
        AppDriver.idle();
        assertEquals(0, works.binding.viewPager.getCurrentItem());
        assertEquals(path, works.gallery.getSelectedPath());

        // Deleting the selected newest leaves only old, and the selection moves to it.
        confirmDelete(works, DialogInterface.BUTTON_POSITIVE);
        assertFalse(newest.exists());
        assertEquals(List.of(old), works.gallery.getItems());
        assertEquals(List.of(old), works.pagerAdapter.photos);
        assertEquals(old.getAbsolutePath(), works.gallery.getSelectedPath());
    }

    /** 只列应用保存的 JPEG（含子目录），不列其它文件和目录；按时间命名，新的在前。 */
    @Test
    public void listsOnlyJpegsNewestFirst() throws Exception {
        File a = jpeg(T0 + ".jpg", T0, 4, 3);
        File c = jpeg("sub/" + (T0 + 2000) + ".JPEG", T0 + 2000, 4, 3);
        File b = jpeg((T0 + 1000) + ".jpeg", T0 + 1000, 4, 3);
        // A .jpg.png file and a directory named like a .jpg must both be skipped.
        new File(StoragePaths.SAVE_DIR, (T0 + 3000) + ".jpg.png").createNewFile();
        new File(StoragePaths.SAVE_DIR, (T0 + 4000) + ".jpg").mkdirs();
        List<List<File>> got = new ArrayList<>();
        // Files were written out of time order (a, c, b), and c sits in a subfolder with an
        // upper-case .JPEG extension. idle() lets the callback run.
        FileLoader.loadFileList(got::add);
        AppDriver.idle();
        // Exactly one callback with [c at T0+2000, b at T0+1000, a at T0].
        assertEquals(List.of(Arrays.asList(c, b, a)), got);
    }

    /** 删除要确认：取消不删；删掉最后一张后显示空状态，四个操作都不可用。 */
    @Test
    public void deleteNeedsConfirmAndLastLeavesEmptyState() throws Exception {
        File only = jpeg(T0 + ".jpg", T0, 4, 3);
        PicStoreActivity works = (PicStoreActivity) AppDriver.start(
                new Intent(RuntimeEnvironment.getApplication(), PicStoreActivity.class));
        // The negative button cancels, so the file and the list stay as they were.
        confirmDelete(works, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(only.exists());
        assertEquals(List.of(only), works.gallery.getItems());

        confirmDelete(works, DialogInterface.BUTTON_POSITIVE);
        assertFalse(only.exists());
        assertEquals(0, works.gallery.getItems().size());
        assertEquals(0, works.pagerAdapter.getItemCount());
        // With no items, the selected path is the empty string, not null.
        assertEquals("", works.gallery.getSelectedPath());
        assertEquals(View.VISIBLE, works.binding.tvVpEmpty.getVisibility());
        // INVISIBLE rather than GONE, so tvEdit keeps its space in the layout.
        assertEquals(View.INVISIBLE, works.binding.tvEdit.getVisibility());
        for (View action : new View[]{works.binding.ivShare, works.binding.ivDetail, works.binding.ivEdit,
                works.binding.ivDelete}) {
            assertFalse(action.isEnabled());
        }
    }
}
