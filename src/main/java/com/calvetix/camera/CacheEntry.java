/*
 * Holds a key, a value, an attempt count and an absolute expiry time in milliseconds. isValid
 * compares the expiry with the current clock, so clearExpireTime makes the entry invalid at once.
 */
package com.calvetix.camera;

public class CacheEntry {
    public int attempts;
    public String key;
    public String value;
    public long expireTime;

    public CacheEntry(String key) {
        this.key = key;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public boolean isValid() {
        return expireTime > System.currentTimeMillis();
    }

    public void setExpireTime(long value) {
        expireTime = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void clearExpireTime() {
        expireTime = 0;
    }
}
