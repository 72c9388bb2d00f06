/*
 * T is the array type itself, so implementations can report its length and allocate new ones.
 */
package com.calvetix.camera;

/**
 * 数组池的元素适配器：每个元素的字节数、数组长度、新建数组和日志标签。
 */
public interface ArrayAdapterInterface<T> {
    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSizeInBytes();
}
