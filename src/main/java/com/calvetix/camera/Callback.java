package com.calvetix.camera;

/**
 * 带一个结果值的回调：异步任务、相机、渲染器和列表项把结果交给调用方。
 *
 * @param <T> 结果类型
 */
public interface Callback<T> {
    void onResult(T result);
}
