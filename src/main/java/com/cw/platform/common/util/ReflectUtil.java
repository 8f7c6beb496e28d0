package com.cw.platform.common.util;

import java.lang.reflect.InvocationTargetException;

/**
 * 通过反射读取系统属性的工具类
 */
@SuppressWarnings("unused")
public class ReflectUtil {
    // 系统属性类
    private static Class<?> propertyClass;

    /**
     * 获取系统属性类的类对象。
     * @return 返回系统属性类的类对象。
     * @throws ClassNotFoundException 如果无法找到类，则抛出此异常。
     */
    @SuppressWarnings("JniMissingFunction")
    private static Class getPropertyClass() throws ClassNotFoundException {
        if (propertyClass == null) {
            propertyClass = Class.forName("android.os.SystemProperties");
        }
        return propertyClass;
    }

    /**
     * 获取系统属性的值。
     * @param key 属性的键名。
     * @param defaultValue 属性的默认值。
     * @return 返回属性的值。
     */
    @SuppressWarnings("JniMissingFunction")
    public static String get(String key, String defaultValue) {
        // defaultValue also when the property class or its get method can't be reached.
        try {
            return invokeGet(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 通过反射获取系统属性的值。
     * @param key 属性的键名。
     * @param defaultValue 属性的默认值。
     * @return 返回属性的值。
     * @throws NoSuchMethodException 如果找不到指定的方法。
     * @throws IllegalAccessException 如果无法访问方法。
     * @throws InvocationTargetException 如果方法调用时抛出异常。
     * @throws ClassNotFoundException 如果找不到系统属性类。
     */
    @SuppressWarnings("JniMissingFunction")
    private static String invokeGet(String key, String defaultValue) throws NoSuchMethodException,
        IllegalAccessException, InvocationTargetException, ClassNotFoundException {
        return (String) getPropertyClass().getMethod("get", String.class, String.class)
            .invoke(null, key, defaultValue);
    }
}
