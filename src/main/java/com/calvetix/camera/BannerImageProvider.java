/*
 * Builds one banner per FilterProvider category, in category order. Each banner's click opens
 * PicEditActivity with that category index, filter index 0 and the cover resource.
 */
package com.calvetix.camera;

import android.content.Context;

import com.valsavia.retrocamera.entity.BannerEntity;
import com.valsavia.retrocamera.ui.PicEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播：每个滤镜分类一项，图是该分类第一个滤镜的示例图；点击用这张图和这个滤镜打开图片编辑。
 */
public class BannerImageProvider {
    public static List<BannerEntity> getBanners(Context context) {
        List<BannerEntity> banners = new ArrayList<>();
        List<String> categories = FilterProvider.getCategories();
        for (int i = 0; i < categories.size(); i++) {
            // get(0) requires every category to hold at least one filter. tab and res are copied
            // into effectively final locals so the lambda can capture them.
            int tab = i, res = FilterProvider.getFilters(categories.get(i)).get(0).getCoverRes();
            banners.add(new BannerEntity(res, categories.get(i), () -> PicEditActivity.startWithFilter(context, tab, 0, res)));
        }
        return banners;
    }
}
