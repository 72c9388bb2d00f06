package com.calvetix.camera;

/**
 * Marker interface with no members.
 */
public abstract interface Marker {
}
