/*
 * Activity base that colors only the status bar, asks for light bar mode so its text is dark, and
 * wires optional back buttons to onBackPressed.
 */
package com.valsavia.retrocamera.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.calvetix.camera.R;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

/**
 * 状态字体黑色
 */
public abstract class BaseLightBarTxtActivity<T extends ViewBinding> extends BaseActivity<T> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState) ;


        // An extra of 0 means not supplied: without background_color the bar uses R.color.of,
        // while any nonzero color int from the launching intent is used as is.
        int color = getIntent().getIntExtra("background_color", 0);
        int statusBarColor = color == 0 ? ContextCompat.getColor(context, R.color.of) : color;

        UltimateBarX.statusBarOnly(this)
                .color(statusBarColor)//设置状态栏颜色值
                .light(true)//设置暗色还是亮色状态栏
                .apply();
        // Either back view may be absent from a subclass layout, so each is null-checked and, when
        // present, triggers the same back handling.
        View clBack = findViewById(R.id.eh) ;
        if(clBack != null) {
            clBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        View ivBack = findViewById(R.id.jh) ;
        if(ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
}
