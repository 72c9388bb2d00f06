package com.calvetix.camera;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Forwards start, stop and destroy events to the weakly held listeners it tracks.
 */
public final class LifecycleListenerManager implements LifecycleListener {

	/**
	 * Weakly held: a listener referenced only here can be collected and then drops out without any
	 * callback. Callers must keep their own reference. A listener added twice is held once, and
	 * iteration order is not defined.
	 */
	public final Set<Target<?>> listeners = Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

	@Override
	public void onDestroy() {
		// Listeners are called on the result of getSnapshot rather than on the live set.
		for (Iterator iterator = Util.getSnapshot(listeners).iterator(); iterator.hasNext();) {
			Target lifecycleListener = (Target) iterator.next();
			lifecycleListener.onDestroy();
		}
	}

	@Override
	public void onStart() {
		for (Iterator iterator = Util.getSnapshot(listeners).iterator(); iterator.hasNext();) {
			Target lifecycleListener = (Target) iterator.next();
			lifecycleListener.onStart();
		}
	}

	@Override
	public void onStop() {
		for (Iterator iterator = Util.getSnapshot(listeners).iterator(); iterator.hasNext();) {
			Target lifecycleListener = (Target) iterator.next();
			lifecycleListener.onStop();
		}
	}

	public void clear() {
		// Drops every listener without calling onDestroy on any of them.
		listeners.clear();
	}

	@NonNull
	public List<Target<?>> getListeners() {
		return Util.getSnapshot(listeners);
	}

	/**
	 * Adds the given listener to the set of listeners managed by this class.
	 *
	 * @param lifecycleListener The listener to add.
	 */
	public void addListener(@NonNull Target<?> lifecycleListener) {
		listeners.add(lifecycleListener);
	}

	/**
	 * Removes the given listener from the set of listeners managed by this class.
	 *
	 * @param lifecycleListener The listener to remove.
	 */
	public void removeListener(@NonNull Target<?> lifecycleListener) {
		listeners.remove(lifecycleListener);
	}
}
