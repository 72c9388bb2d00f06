package com.calvetix.camera;

/**
 * What a {@link LogCollector} gets back for a send.
 */
public interface Response {
}
