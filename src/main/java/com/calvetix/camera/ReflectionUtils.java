/*
 * Locates classes by name and builds instances reflectively, either through the default class
 * loader or through a supplied DexClassLoader. The convenience methods all funnel into
 * newInstanceFromLoader, and exceptions are caught so callers get false or null instead of a
 * thrown error.
 */
package com.calvetix.camera;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Constructor;

/**
 * 反射工具类
 */
public class ReflectionUtils {

    /**
     * 根据反射判断class是否存在
     * @param classFullName
     * 需要反射的class路径
     */
    public static boolean isClassPresent(String classFullName) {
        boolean isClassPresent = false;
        try {
            // Class.forName also initializes the class, so its static initializer runs as a side
            // effect of this check.
            Class.forName(classFullName);
            isClassPresent = true;
        } catch (Exception e) {
        }
        return isClassPresent;
    }

    /**
     * 根据带参数的构造方法初始化对象
     */
    public static Object newInstanceWithArgs(String classFullName, Class<?>[] parameterTypes, Object[] initArgs) {
        return newInstanceFromLoader(null, classFullName, parameterTypes, initArgs);
    }

    /**
     * 根据带参数的构造方法初始化对象
     */
    public static Object newInstanceFromLoader(DexClassLoader dexClassLoader, String classFullName,
                                            Class<?>[] parameterTypes, Object[] initArgs) {
        Class<?> clazz = null;
        Object obj = null;
        try {
            if (null != dexClassLoader) {
                clazz = dexClassLoader.loadClass(classFullName);
            } else {
                clazz = Class.forName(classFullName);
            }

            // The declared-constructor path is taken only when both arrays are given; it can reach
            // non-public constructors because accessibility is lifted first.
            if (null != parameterTypes && null != initArgs) {
                Constructor<?> constructor = clazz
                        .getDeclaredConstructor(parameterTypes);
                constructor.setAccessible(true);
                obj = constructor.newInstance(initArgs);
            } else {
                obj = clazz.newInstance();
            }

        } catch (Exception e) {
        }
        return obj;
    }

    /**
     * 反射初始化对象
     */
    public static Object newInstance(String classFullName) {
        return newInstanceWithArgs(classFullName, null, null);
    }
}
