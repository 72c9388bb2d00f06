package com.calvetix.camera;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Both lists are never null. previousList holds the contents before the change.
 */
public interface ListChangeListener<T> {
    /**
     * Called when current list or item change.
     *
     * @param previousList 先前的列表
     * @param currentList  目前的名单
     */
    void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
