/*
 * Replaces Exchanger's blocking hand-off with a one-shot slot: setValue stores a value, and the
 * next exchange returns it and clears the slot, ignoring its argument and any timeout.
 */
package com.calvetix.camera;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

// Exchanger backed by a single Slot
public class SingleSlotExchanger<V> extends Exchanger<V> {
    public V value;

    @Override
    public V exchange(V v, long timeout, TimeUnit unit) {
        return exchange(this.value);
    }

    public void setValue(V v) {
        this.value = v;
    }

    @Override
    public V exchange(V v) {
        try {
            return this.value;
        } finally {
            this.value = null;
        }
    }
}
