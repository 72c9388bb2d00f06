package com.valsavia.retrocamera.application;

import com.calvetix.camera.R;
import com.nil.crash.utils.CrashApp;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

public class StartApp extends CrashApp {
    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV must be initialized before any MMKV instance is used, so this runs first in
        // application startup.
        MMKV.initialize(this);
        initSmartRefresh();
    }

    public void initSmartRefresh() {
        // These creators are static defaults, so they apply only to SmartRefreshLayouts created
        // after this call.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setBackgroundColors(R.color.or, R.color.ma) ;
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(((context, layout) -> {

            ClassicsFooter footer = new ClassicsFooter(context);
            footer.詫嬦瓄欅銅剚圦仭桽树偌燆(20.0F) ;
            return footer;
        }));
    }
}
