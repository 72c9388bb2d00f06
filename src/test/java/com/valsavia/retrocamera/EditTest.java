/*
 * Robolectric tests drive the picture-edit screen from picking a picture to saving and leaving,
 * and check the adjust and filter bookkeeping underneath it. No GL thread runs here, so frames
 * calls the editor's surface callbacks by hand, and the save step draws one more frame itself so
 * the queued capture happens. The helpers find views by adapter position, send synthetic touches
 * at computed x positions, and compare the save directory's contents before and after a save. The
 * adjust indexes used (0, 1 and 9) rely on the order of the ten adjust menus.
 */
package com.valsavia.retrocamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetix.camera.AdjustMenuProvider;
import com.calvetix.camera.FilterProvider;
import com.calvetix.camera.ImageAdjustFilter;
import com.calvetix.camera.R;
import com.calvetix.camera.StoragePaths;
import com.valsavia.retrocamera.entity.PicEditMenuEntity;
import com.valsavia.retrocamera.ui.MainActivity;
import com.valsavia.retrocamera.ui.PicEditActivity;
import com.xvx.sdk.payment.utils.PayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EditTest {
    /** 首页"图片编辑"：选图 → 调节 → 滤镜 → 对比 → 保存出新 JPEG → 有改动时返回先询问。 */
    @Test
    public void editPickedPicture() throws Exception {
        // openWithPicture taps the home edit entry, answers the picker with the generated red
        // JPEG, and returns whichever activity opened next; the cast expects that to be the edit
        // screen.
        PicEditActivity edit = (PicEditActivity) openWithPicture(home -> home.binding.clEdit);
        frames(edit);
        assertTrue(edit.binding.tvAdjust.isSelected());

        // 选第二个调节项（对比度），拖动进度条改的是它的值
        adjustItem(edit, 1).performClick();
        PicEditMenuEntity contrast = AdjustMenuProvider.getMenus().get(1);
        assertEquals(contrast.getName(), edit.selectedMenu.getName());
        // Dragging to 80% of the track sets the bar progress, which the next line converts to
        // intensity.
        drag(edit.binding.seekBar, 0.8f);
        // Intensity is progress times 0.01, so progress 80 gives 0.8; comparing with the bar's
        // actual progress rather than 80 tolerates rounding of the touch position.
        assertEquals(edit.binding.seekBar.getProgress() * 0.01f, edit.editor.getIntensity(contrast), 1e-6);
        // Item 0 was never touched and must still hold exactly 0.5, which shows the drag changed
        // only the selected item.
        assertEquals(0.5f, edit.editor.getIntensity(AdjustMenuProvider.getMenus().get(0)), 0f);

        // 滤镜：切到第三个标签页，选一个免费滤镜，即用上它的查找表
        edit.binding.tvFilter.performClick();
        // The tab layout's first child is the strip holding the tab views, so child 2 is the third
        // tab.
        ViewGroup tabs = (ViewGroup) edit.binding.tabLayout.getChildAt(0);
        tabs.getChildAt(2).performClick();
        AppDriver.idle();
        assertEquals(2, edit.binding.viewPager.getCurrentItem());
        filterCover(edit, 2, 0).performClick();
        assertEquals(777, edit.editor.pipeline.operateType);
        // The LUT texture is looked up by the filter resource of the first filter in that
        // category, so this checks that the tapped cover on the third page applied exactly that
        // filter.
        int lut = edit.editor.pipeline.lutByFilterRes.get(FilterProvider.getFilters("风景").get(0).getFilterRes());
        assertEquals(lut, edit.editor.pipeline.lutTextureId);

        // 按住"对比"显示原图，松开隐藏
        View original = edit.binding.vpContainer.getChildAt(1);
        // Only the action matters for this button, so x is 0.
        touch(edit.binding.tvCompare, MotionEvent.ACTION_DOWN, 0);
        assertEquals(View.VISIBLE, original.getVisibility());
        touch(edit.binding.tvCompare, MotionEvent.ACTION_UP, 0);
        assertEquals(View.GONE, original.getVisibility());

        // 保存：确认后下一帧截图，写出渲染尺寸的 JPEG（Robolectric 的 glReadPixels 不出像素，图是全黑的）
        Set<File> before = works();
        edit.binding.tvSave.performClick();
        confirm();
        // Confirming only queues the capture; this manual frame performs it, since nothing else
        // draws here.
        edit.editor.onDrawFrame(null);
        AppDriver.idle();
        BitmapFactory.Options size = jpeg(added(before));
        // The JPEG has the editor's render size, not the 40x30 size of the source picture.
        assertEquals(edit.editor.getWidth(), size.outWidth);
        assertEquals(edit.editor.getHeight(), size.outHeight);

        // 有改动时返回先询问，确认才退出
        edit.binding.clBack.performClick();
        assertFalse(edit.isFinishing());
        confirm();
        assertTrue(edit.isFinishing());
    }

    /** 每个调节项只改自己的值；默认值即"不变"，全部回默认后不算改动。 */
    @Test
    public void adjustItemsKeepTheirOwnValues() {
        // The filter is built with the application context and a null second argument; only its
        // value bookkeeping is used here.
        ImageAdjustFilter filter = new ImageAdjustFilter(RuntimeEnvironment.getApplication(), null);
        List<PicEditMenuEntity> menus = AdjustMenuProvider.getMenus();
        assertEquals(10, menus.size());
        for (PicEditMenuEntity item : menus) {
            // Setting a value also switches operateType to that item's type.
            filter.setEntityValue(item, 0.9f);
            assertEquals(item.getType(), filter.operateType);
            for (PicEditMenuEntity other : menus) {
                // The message names the pair, so a failure shows which item leaked into which; the
                // others must equal their defaults exactly.
                assertEquals(item.getName() + "/" + other.getName(),
                        other == item ? 0.9f : other.getDefaultValue(), filter.getValueFor(other), 0f);
            }
            // Passing for every item means no item has 0.9 as its default.
            assertTrue(item.getName(), filter.isModified());
            // Resetting each round lets the next item start from all defaults, and operateType
            // returns to 0.
            filter.resetToDefaults();
            assertFalse(filter.isModified());
            assertEquals(0, filter.operateType);
        }
    }

    /** 进度条与调节值互相换算：换调节项显示它的值，换回来不走样；重置后值、进度、滤镜选中都回初始。 */
    @Test
    public void seekBarFollowsItemsAndRestoreResets() throws Exception {
        // The screen is opened directly with the pic path extra instead of through the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PicEditActivity edit = (PicEditActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(),
                PicEditActivity.class).putExtra("pic", picture().getPath()));
        frames(edit);
        SeekBar bar = edit.binding.seekBar;
        PicEditMenuEntity vignette = AdjustMenuProvider.getMenus().get(9);
        // Two positions check the round trip both below and above the midpoint.
        for (float at : new float[]{0.3f, 0.8f}) {
            adjustItem(edit, 9).performClick();
            drag(bar, at);
            int progress = bar.getProgress();
            adjustItem(edit, 0).performClick();
            // Item 0 at its default of 0.5 shows as 50 on the bar.
            assertEquals(50, bar.getProgress());
            adjustItem(edit, 9).performClick();
            // Switching back shows the same progress, so the float-to-int round trip does not
            // drift.
            assertEquals(progress, bar.getProgress());
        }
        edit.binding.tvFilter.performClick();
        filterCover(edit, 0, 0).performClick();
        // Delegate 0 backs the first filter page; tapping its first cover selects position 0.
        assertEquals(0, edit.pagerAdapter.delegates.get(0).selectedPosition);

        edit.binding.tvRestore.performClick();
        confirm();
        assertEquals(vignette.getDefaultValue(), edit.editor.getIntensity(vignette), 0f);
        // After restore the bar reads 0 and the filter selection below goes back to -1, meaning
        // nothing is selected.
        assertEquals(0, bar.getProgress());
        assertFalse(edit.editor.isModified());
        assertEquals(0, edit.editor.pipeline.lutTextureId);
        assertEquals(-1, edit.pagerAdapter.delegates.get(0).selectedPosition);
        // 没有改动时返回直接退出；VIP 滤镜未付费时打开开通页
        filterCover(edit, 0, 1).performClick();
        assertEquals(PayUtils.BuyVipUI.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertFalse(edit.editor.isModified());
        // With nothing modified, back finishes at once without a dialog.
        edit.binding.clBack.performClick();
        assertTrue(edit.isFinishing());

        // 延时任务：每次交来的任务都执行；取消时待执行的全部取消
        List<String> ran = new java.util.ArrayList<>();
        // Two posts with the same delay both run, in the order they were posted.
        edit.postDelayedAction(() -> ran.add("a"), 100);
        edit.postDelayedAction(() -> ran.add("b"), 100);
        AppDriver.idle();
        assertEquals(List.of("a", "b"), ran);
        edit.postDelayedAction(() -> ran.add("c"), 100);
        edit.postDelayedAction(() -> ran.add("d"), 100);
        // Cancelling drops both pending actions, not just the latest.
        edit.cancelDelayedAction();
        AppDriver.idle();
        assertEquals(List.of("a", "b"), ran);
    }

    /** 测试造的图片：红色 40x30 JPEG。 */
    static File picture() throws Exception {
        // The name is fixed, so each call overwrites the same cache file.
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(pic)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return pic;
    }

    /** 首页入口（已给存储权限）→ 系统选图，用测试造的图片作答，返回打开的界面。 */
    static Activity openWithPicture(java.util.function.Function<MainActivity, View> entry) throws Exception {
        MainActivity home = (MainActivity) AppDriver.launch();
        // With the permission already granted, the entry goes straight to the system picker
        // without an explanation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        entry.apply(home).performClick();
        AppDriver.idle();
        return pick(home, picture());
    }

    /** 回应系统选图请求，返回随后打开的界面。 */
    static Activity pick(Activity activity, File file) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The picker is answered with a file Uri for the picture.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppDriver.idle();
        return AppDriver.follow(activity);
    }

    /** 代替 GL 线程：建面、定尺寸、画一帧。 */
    private static void frames(PicEditActivity edit) {
        // Null GL and config arguments stand in for the GL thread; the size comes from the surface
        // view's layout.
        edit.editor.onSurfaceCreated(null, null);
        edit.editor.onSurfaceChanged(null, edit.glSurfaceView.getWidth(), edit.glSurfaceView.getHeight());
        edit.editor.onDrawFrame(null);
        AppDriver.idle();
    }

    private static View adjustItem(PicEditActivity edit, int position) {
        RecyclerView list = edit.binding.rvAdjust;
        // Scrolling first makes sure the holder is bound; findViewHolderForAdapterPosition returns
        // null for positions without a bound holder.
        list.scrollToPosition(position);
        AppDriver.idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.q1);
    }

    private static View filterCover(PicEditActivity edit, int tab, int position) {
        // A ViewPager2's first child is its inner RecyclerView; each page holds its own list,
        // found by id pn, whose items carry the cover jl.
        RecyclerView page = ((RecyclerView) edit.binding.viewPager.getChildAt(0))
                .findViewHolderForAdapterPosition(tab).itemView.findViewById(R.id.pn);
        return page.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.jl);
    }

    /** 手指在进度条的 fraction 处按下再抬起。 */
    private static void drag(SeekBar bar, float fraction) {
        // x maps the fraction onto the track between the paddings; for example, width 200 with
        // padding 10 on each side and 0.8 gives 10 + 180 * 0.8 = 154.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        touch(bar, MotionEvent.ACTION_DOWN, x);
        touch(bar, MotionEvent.ACTION_UP, x);
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The touch lands at the view's vertical middle, with no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    /** 作品目录里现有的文件（同一沙箱里各测试共用这个目录）。 */
    static Set<File> works() {
        File[] files = new File(StoragePaths.SAVE_DIR).listFiles();
        // listFiles returns null when the directory does not exist yet, which gives an empty set.
        return files == null ? new HashSet<>() : new HashSet<>(Arrays.asList(files));
    }

    /** 比 before 多出的唯一一个文件。 */
    static File added(Set<File> before) {
        Set<File> now = works();
        now.removeAll(before);
        // Zero or several new files fail here.
        assertEquals(1, now.size());
        return now.iterator().next();
    }

    /** 点最近弹出的确认框的"确定"。 */
    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button is clicked, then idle lets what the click posts run before the next
        // assertion.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    /** 文件是 JPEG（FF D8 开头），返回它的宽高。 */
    static BitmapFactory.Options jpeg(File file) throws Exception {
        byte[] data = Files.readAllBytes(file.toPath());
        assertTrue(data.length > 2 && data[0] == (byte) 0xFF && data[1] == (byte) 0xD8);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only bounds are decoded, so outWidth and outHeight are filled without decoding pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return options;
    }
}
