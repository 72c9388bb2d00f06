/*
 * Builds the paper choices: an entry with an empty name and no VIP flag at index 0, then one entry
 * per file name from PaperFileLister in its order.
 */
package com.calvetix.camera;

import android.content.Context;
import android.text.TextUtils;

import com.valsavia.retrocamera.entity.PaperEntity;

import java.util.ArrayList;
import java.util.List;

public class PaperListProvider {
    public static List<PaperEntity> getPaperEntities(Context context) {
        List<PaperEntity> papers = new ArrayList<>();
        papers.add(new PaperEntity("", false));

        for (String name : PaperFileLister.getPaperFileNames(context)) {
            // Exact, case-sensitive match; only these two names are flagged VIP.
            boolean isVip = TextUtils.equals(name, "photographic_paper_7.jpg") || TextUtils.equals(name,"photographic_paper_17.jpg");
            papers.add(new PaperEntity(name, isVip));
        }
        return papers;
    }
}
