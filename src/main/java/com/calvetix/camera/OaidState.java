/*
 * Two flags shared across threads; volatile makes each write visible to readers at once.
 */
package com.calvetix.camera;

/**
 * OaidSdk.init 的结果：是否已初始化、设备是否支持
 */
final class OaidState {
    static volatile boolean initialized;
    static volatile boolean supported;
}
