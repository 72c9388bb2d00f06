/*
 * Drives the picture-framing screen under Robolectric: it opens PicPaperActivity with a picture
 * already loaded, checks the 19-entry paper list, the VIP gate and the saved JPEG's size, and
 * separately checks the order and VIP flags that PaperListProvider returns. Both tests depend on
 * 18 numbered paper files plus a leading empty entry.
 */
package com.valsavia.retrocamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetix.camera.PaperListProvider;
import com.calvetix.camera.R;
import com.valsavia.retrocamera.entity.PaperEntity;
import com.valsavia.retrocamera.ui.PicPaperActivity;
import com.xvx.sdk.payment.utils.PayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PaperTest {
    /** 首页"相纸"：选图 → 选相纸（VIP 相纸未付费时去开通页）→ 保存出照片嵌在相纸里的一张 JPEG。 */
    @Test
    public void framePickedPicture() throws Exception {
        // EditTest.openWithPicture is given the home binding's clPaper view as the entry. The cast
        // fails with ClassCastException if that entry opens any other activity.
        PicPaperActivity paper = (PicPaperActivity) EditTest.openWithPicture(home -> home.binding.clPaper);
        assertNotNull(paper.binding.ivPhotographic.getDrawable());
        RecyclerView list = paper.binding.recyclerView;
        // The count of 19 matches what papersListedWithVipGate asserts for PaperListProvider: the
        // empty entry plus papers 1 to 18.
        assertEquals(19, list.getAdapter().getItemCount());

        // Position 1 is a free paper in the provider's list, so its frame shows at once. The
        // drawable is kept to compare with after the VIP click.
        item(list, 1).performClick();
        AppDriver.idle();
        Drawable paper1Shown = paper.binding.ivPhotographicPaper.getDrawable();
        assertNotNull(paper1Shown);
        item(list, 7).performClick();
        AppDriver.idle();
        // Position 7 is VIP in the provider's list, so the click must start BuyVipUI and leave the
        // frame unchanged. assertSame checks that by identity.
        assertEquals(PayUtils.BuyVipUI.class.getName(), shadowOf(paper).getNextStartedActivity().getComponent().getClassName());
        assertSame(paper1Shown, paper.binding.ivPhotographicPaper.getDrawable());

        // Snapshot of the files saved so far, so that EditTest.added can pick out the one file
        // this save creates.
        Set<File> before = EditTest.works();
        // Robolectric 的旧式图形里 Bitmap.createBitmap(src) 返回 src 本身，view2Bitmap 随后关缓存会回收它；
        // 先开着绘图缓存，保存走的仍是应用自己的路径
        paper.binding.clContainer.setDrawingCacheEnabled(true);
        paper.binding.tvEdit.performClick();
        AppDriver.idle();
        BitmapFactory.Options size = EditTest.jpeg(EditTest.added(before));
        // The saved JPEG is the container drawn at its laid-out size, so its decoded width and
        // height must equal clContainer's exactly.
        assertEquals(paper.binding.clContainer.getWidth(), size.outWidth);
        assertEquals(paper.binding.clContainer.getHeight(), size.outHeight);
    }

    /** 相纸列表：先"无相纸"，再按编号排 assets/paper 的 18 张，只有 7 和 17 是 VIP。 */
    @Test
    public void papersListedWithVipGate() {
        List<PaperEntity> papers = PaperListProvider.getPaperEntities(RuntimeEnvironment.getApplication());
        List<String> vip = new ArrayList<>();
        assertEquals("", papers.get(0).getPaper());
        // Each index i must hold photographic_paper_i, so the list has to be in numeric order (10
        // after 9), not string order (10 after 1).
        for (int i = 1; i < papers.size(); i++) {
            assertEquals("photographic_paper_" + i + ".jpg", papers.get(i).getPaper());
            if (papers.get(i).isVip()) vip.add(papers.get(i).getPaper());
        }
        assertEquals(19, papers.size());
        assertFalse(papers.get(0).isVip());
        assertEquals(List.of("photographic_paper_7.jpg", "photographic_paper_17.jpg"), vip);
    }

    /**
     * Scrolling comes first because findViewHolderForAdapterPosition returns null for positions
     * that are not bound, and itemView would then throw NullPointerException.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
