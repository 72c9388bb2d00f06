/*
 * Application entry point that, on process start, runs the crash-handling base setup and then
 * initializes MMKV storage, the SmartRefreshLayout default header and footer, the blankj
 * utilities, the bus registry and DialogX.
 */
package com.valsavia.retrocamera.application;

import com.blankj.utilcode.util.BusRegistry;
import com.blankj.utilcode.util.Utils;
import com.calvetix.camera.R;
import com.kongzue.dialogx.DialogX;
import com.nil.crash.utils.CrashApp;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

public class StartApp extends CrashApp {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        initSmartRefresh();
        // blankj 工具（全局 Context、当前 Activity）和 DialogX 对话框用前初始化
        Utils.init(this);
        BusRegistry.init();
        DialogX.init(this);
    }

    public void initSmartRefresh() {
        // These creators are static defaults used by every SmartRefreshLayout built afterwards,
        // and the header creator also sets the layout's primary colors from two color resources.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.or, R.color.ma) ;
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {

            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setDrawableSize(20.0F) ;
            return footer;
        });
    }
}
