/*
 * Base fragment that inflates its layout from the constructor, binds the view with the subclass's
 * ViewBinding type, and then calls initView. It also runs one delayed task on the main thread and
 * forwards permission-denied and media-scan requests to a BaseActivity host.
 */
package com.valsavia.retrocamera.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * 基础Fragment：构造时给布局，视图创建后用子类声明的 ViewBinding 绑定到 mBinding，再调用 initView。
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    /** 延时任务的延迟（毫秒） */
    private static final long DELAY_MILLIS = 3000;
    public T mBinding;
    public Context mContext;
    /**
     * Main-looper handler, so delayed tasks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable delayTask;

    public BaseFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /** @noinspection unchecked*/
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Works only when the runtime class extends BaseFragment<SomeBinding> directly;
            // otherwise the cast or lookup throws, the error is printed, mBinding stays null and
            // initView still runs.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<T> tClass = (Class<T>) type.getActualTypeArguments()[0];
            // bind(View) is static, hence the null receiver.
            mBinding = (T) tClass.getDeclaredMethod("bind", View.class).invoke(null, view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }

    @Override
    public void onDestroy() {
        // The pending task is removed first so it cannot run after the fragment is gone.
        cancelDelayTask();
        super.onDestroy();
        mBinding = null;
    }

    public abstract void initView();

    /** 延时执行任务（cancelDelayTask 可取消） */
    public void createDelayTask(Runnable task) {
        // Only the latest task is tracked, so cancelDelayTask removes that one only.
        delayTask = task;
        handler.postDelayed(task, DELAY_MILLIS);
    }

    public void cancelDelayTask() {
        if (delayTask != null) {
            handler.removeCallbacks(delayTask);
            delayTask = null;
        }
    }

    /** 权限被拒绝：由所在的 Activity 弹出带设置入口的提示 */
    public void popPermissionRefuse(List<String> deniedPermissions) {
        // Outside a BaseActivity host the call does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showPermissionDeniedDialog(deniedPermissions);
        }
    }

    /** 通知相册等媒体应用刷新文件：交给所在 Activity 的 scanMediaFile */
    public void refreshMediaSystem(String path) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).scanMediaFile(path);
        }
    }
}
