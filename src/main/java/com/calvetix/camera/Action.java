/*
 * Has the same shape as Runnable, so a lambda or method reference can fill it.
 */
package com.calvetix.camera;

/**
 * 无参数的动作：点击、确认、权限通过后、预览运行后等场合要执行的一段代码。
 */
public interface Action {
    void run();
}
