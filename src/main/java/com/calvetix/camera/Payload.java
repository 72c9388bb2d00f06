package com.calvetix.camera;

/**
 * The data a {@link LogCollector} sends.
 */
public interface Payload {
}
