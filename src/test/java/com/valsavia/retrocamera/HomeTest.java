/*
 * Robolectric tests cover the home screen: each taps an entry and reads the next started intent to
 * check the target screen and its filter extras. Permission tests leave camera or media access
 * ungranted, accept the DialogX explanation dialog, start the request activity it launches, answer
 * it the way the system would, and read the denial AlertDialog's custom view. VIP status is
 * switched by writing the static paid field on OrderBeanV2 through reflection, and the @After hook
 * sets it back to false so no test leaks paid state into the next.
 */
package com.valsavia.retrocamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetix.camera.R;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.valsavia.retrocamera.ui.AboutActivity;
import com.valsavia.retrocamera.ui.CameraActivity;
import com.valsavia.retrocamera.ui.MainActivity;
import com.valsavia.retrocamera.ui.PicEditActivity;
import com.valsavia.retrocamera.ui.PicPaperActivity;
import com.valsavia.retrocamera.ui.PicStoreActivity;
import com.xvx.sdk.payment.utils.PayUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** 首页：轮播、各入口、相机/存储权限的说明与拒绝提示、VIP 门槛。 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String IMAGES = Manifest.permission.READ_MEDIA_IMAGES;

    /**
     * The paid flag is static, so it is reset after every test whatever that test did.
     */
    @After
    public void unpay() throws Exception {
        setPaid(false);
    }

    @Test
    public void bannerShowsItemsAndTapRunsItsAction() {
        MainActivity home = (MainActivity) AppDriver.launch();
        assertEquals(8, home.binding.banner.getRealCount());
        // The banner's ViewPager2 holds its pages in an inner RecyclerView; the view at the
        // current item is the page on screen.
        RecyclerView pages = (RecyclerView) home.binding.banner.getViewPager2().getChildAt(0);
        View item = pages.getLayoutManager().findViewByPosition(home.binding.banner.getCurrentItem());
        assertEquals("人像", ((TextView) item.findViewById(R.id.ue)).getText().toString());
        assertNotNull(((ImageView) item.findViewById(R.id.iw)).getDrawable());

        // Tapping the banner page opens the edit screen with a drawable extra instead of a picked
        // file, plus the filter tab 1, item 0.
        Intent edit = tap(home, item);
        assertEquals(PicEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("filterTabIndex", -1));
        assertEquals(0, edit.getIntExtra("filterDataIndex", -1));
        assertEquals(R.drawable.mc, edit.getIntExtra("picRes", -1));
    }

    @Test
    public void cameraEntriesOpenCameraWithTheirFilterAndVipEntriesOpenBuyVip() {
        // Camera access is granted, so the camera entries skip the explanation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        MainActivity home = (MainActivity) AppDriver.launch();
        assertCamera(tap(home, home.binding.clCameraRetro), 0, 0);
        Intent film = tap(home, home.binding.clCameraFilm);
        assertCamera(film, 4, 4);
        Intent plain = tap(home, home.binding.btnPhoto);
        assertEquals(CameraActivity.class.getName(), plain.getComponent().getClassName());
        // The plain photo button starts the camera with no filter extras at all.
        assertFalse(plain.hasExtra("filterTabIndex"));
        assertEquals(PayUtils.BuyVipUI.class.getName(), tap(home, home.binding.clCameraSketch).getComponent().getClassName());
        assertEquals(PayUtils.BuyVipUI.class.getName(), tap(home, home.binding.clCameraEmbossment).getComponent().getClassName());

        // 相机页把入口的滤镜交给相机 Fragment
        CameraActivity camera = (CameraActivity) AppDriver.start(film);
        Fragment fragment = camera.getSupportFragmentManager().findFragmentById(R.id.fk);
        assertEquals(4, fragment.requireArguments().getInt("filterTabIndex"));
        assertEquals(4, fragment.requireArguments().getInt("filterDataIndex"));
    }

    @Test
    public void otherEntriesOpenTheirScreensEditAndPaperThroughThePicker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(IMAGES);
        MainActivity home = (MainActivity) AppDriver.launch();
        // An empty file is enough, since only its absolute path in the pic extra is checked.
        File picture = new File(home.getCacheDir(), "a.jpg");
        assertTrue(picture.createNewFile());
        View[] entries = {home.binding.clEdit, home.binding.clPaper};
        Class<?>[] screens = {PicEditActivity.class, PicPaperActivity.class};
        for (int i = 0; i < 2; i++) {
            Intent pick = tap(home, entries[i]);
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            AppDriver.idle();
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals(picture.getAbsolutePath(), opened.getStringExtra("pic"));
        }
        assertEquals(PicStoreActivity.class.getName(), tap(home, home.binding.clWork).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), tap(home, home.binding.btnSetting).getComponent().getClassName());
    }

    /** 点入口：先说明，确认后由 blankj 的 UtilsTransActivity 申请系统权限，返回它。 */
    private static Activity ask(MainActivity home, View entry, String explanation, String permission) {
        entry.performClick();
        AppDriver.idle();
        MessageDialog explain = shownDialog();
        assertEquals(explanation, explain.getTitle().toString());
        explain.getDialogImpl().btnSelectPositive.performClick();
        AppDriver.idle();
        // The request activity is started by hand so its permission request can be inspected.
        Activity request = AppDriver.start(shadowOf(home).getNextStartedActivity());
        assertArrayEquals(new String[]{permission}, shadowOf(request).getLastRequestedPermission().requestedPermissions);
        // Clearing makes later getNextStartedActivity calls see only what follows the answer.
        shadowOf(home).clearNextStartedActivities();
        return request;
    }

    /** 像系统一样回答申请。 */
    private static void answer(Activity request, int result) {
        PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        // The request code and permissions are echoed back with one result, which fits these
        // single-permission requests.
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
        AppDriver.idle();
    }

    @Test
    public void entriesWithoutPermissionExplainAskAndDenialShowsDialogWithSettingsLink() {
        MainActivity home = (MainActivity) AppDriver.launch();
        answer(ask(home, home.binding.clCameraRetro, "拍照功能需要获取相机权限，是否继续前往？", CAMERA),
                PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(home).getNextStartedActivity());
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请开启：" + CAMERA, deniedMessage().toString());

        // The denial dialog's positive button opens this app's details page in system settings.
        Intent settings = tap(home, denied.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", home.getPackageName(), null), settings.getData());

        // 存储：SDK 35 上申请的是 READ_MEDIA_IMAGES；拒绝时提示它，同意后打开系统选图
        String storage = "图片编辑功能需要媒体和文件访问权限，是否继续前往？";
        answer(ask(home, home.binding.clEdit, storage, IMAGES), PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("请开启：" + IMAGES, deniedMessage().toString());
        Activity request = ask(home, home.binding.clEdit, storage, IMAGES);
        // Granting before answering keeps the app's own permission check consistent with the
        // granted result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(IMAGES);
        answer(request, PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedMessageJoinsTheDeniedNamesAfterThePrefixAndColoursOnlyThem() {
        MainActivity home = (MainActivity) AppDriver.launch();
        home.showPermissionDeniedDialog(Arrays.asList("A", "B", "C"));
        Spanned message = (Spanned) deniedMessage();
        // Names are joined with 、 after the prefix; the colour span runs from index 4, where the
        // names begin, to the end.
        assertEquals("请开启：A、B、C", message.toString());
        ForegroundColorSpan colour = message.getSpans(0, message.length(), ForegroundColorSpan.class)[0];
        assertEquals(4, message.getSpanStart(colour));
        assertEquals(message.length(), message.getSpanEnd(colour));

        // A null list leaves only the prefix.
        home.showPermissionDeniedDialog(null);
        assertEquals("请开启：", deniedMessage().toString());
    }

    @Test
    public void vipEntriesSkipThePermissionCheckWhileUnpaidAndOpenTheirFilterOncePaid() throws Exception {
        MainActivity home = (MainActivity) AppDriver.launch();
        // Without camera access, an unpaid VIP tap still opens the buy screen and adds no
        // explanation dialog.
        int dialogs = BaseDialog.getRunningDialogList().size();
        assertEquals(PayUtils.BuyVipUI.class.getName(), tap(home, home.binding.clCameraSketch).getComponent().getClassName());
        assertEquals(dialogs, BaseDialog.getRunningDialogList().size());

        setPaid(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // Once paid, both VIP entries open the camera on tab 7, with items 1 and 2.
        assertCamera(tap(home, home.binding.clCameraSketch), 7, 1);
        assertCamera(tap(home, home.binding.clCameraEmbossment), 7, 2);
    }

    private static Intent tap(Activity activity, View view) {
        view.performClick();
        AppDriver.idle();
        // getNextStartedActivity removes the intent it returns, so each tap reads only its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertCamera(Intent intent, int tab, int data) {
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(tab, intent.getIntExtra("filterTabIndex", -1));
        assertEquals(data, intent.getIntExtra("filterDataIndex", -1));
    }

    /** DialogX 对话框挂在界面的 decor view 上，最新显示的在列表末尾。 */
    private static MessageDialog shownDialog() {
        List<BaseDialog> running = BaseDialog.getRunningDialogList();
        // The last entry in the running list is the newest dialog.
        return (MessageDialog) running.get(running.size() - 1);
    }

    /** 拒绝提示：自定义视图里标题之后的正文。 */
    private static CharSequence deniedMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The custom frame's first child is the content box; its child 1 is the message text after
        // the title.
        ViewGroup box = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        return ((TextView) box.getChildAt(1)).getText();
    }

    private static void setPaid(boolean paid) throws Exception {
        java.lang.reflect.Field field = OrderBeanV2.class.getDeclaredField("paid");
        field.setAccessible(true);
        // The null receiver works because the field is static; setAccessible lets the test write
        // it whatever its access modifier.
        field.setBoolean(null, paid);
    }
}
