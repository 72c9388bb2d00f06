/*
 * Holds a named setting whose enabled flag can stay unset (null), which is kept apart from false.
 */
package com.calvetix.camera;

import android.text.TextUtils;

public class ConfigEntry {
	public String  name;
	public Boolean enabled;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean hasEnabled() {
		return enabled != null;
	}

	/**
	 * A null or empty argument never matches, even when the stored name is also empty.
	 */
	public boolean equalsName(String name) {
		if (TextUtils.isEmpty(name)) {
			return false;
		}
		return TextUtils.equals(this.name, name);
	}

	/**
	 * An unset flag reads as false.
	 */
	public boolean isEnabledSafe() {
		return enabled != null ? enabled : false;
	}
}
