/*
 * Contract for sending log payloads and recording events by key.
 */
package com.calvetix.camera;

import org.json.JSONException;

/**
 * 输出日志
 */

public interface LogCollector {
    Response send(Payload data) throws InterruptedException;

    boolean logCollect(String eventKey) throws JSONException;

}
