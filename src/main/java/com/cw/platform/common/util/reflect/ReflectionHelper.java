/*
 * Helpers for reflective lookups: building argument type arrays, comparing and copying argument
 * arrays, and listing all interfaces of a class. Empty arrays are replaced by the two shared
 * constants, and null input comes back as null.
 */
package com.cw.platform.common.util.reflect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public class ReflectionHelper {

    static final Object[] EMPTY_OBJECTS = new Object[0];
    static final Class<?>[] EMPTY_CLASSES = new Class[0];

    /**
     * A null argument gives a null class because its type can't be known; null args give null, and
     * an empty array gives EMPTY_CLASSES.
     */
    static Class<?>[] argClasses(final Object... args) {
        Class<?>[] classes = null;
        if (args != null) {
            if (args.length == 0) {
                classes = EMPTY_CLASSES;
            } else {
                classes = new Class<?>[args.length];
                for (int i = 0; i < args.length; i++) {
                    classes[i] = (args[i] == null) ? null : args[i].getClass();
                }
            }
        }
        return classes;

    }

    private static void collectInterfaces(Class<?> clazz, HashSet<Class<?>> collection) {
        while (clazz != null) {
            Class<?>[] newInterfaces = clazz.getInterfaces();
            for (Class<?> iface : newInterfaces) {
                if (!collection.add(iface)) {
                    continue;
                }
                collectInterfaces(iface, collection);
            }
            clazz = clazz.getSuperclass();
        }
    }

    static boolean sameArgs(final Object[] requestedArgs, final Object[] constructorArgs) {
        // Element by element with equals; null counts as no arguments.
        return Arrays.equals(requestedArgs == null ? EMPTY_OBJECTS : requestedArgs,
            constructorArgs == null ? EMPTY_OBJECTS : constructorArgs);
    }

    static Class<?>[] copyClasses(final Class<?>[] list) {
        // Same rules as argClasses: null stays null, an empty array gives EMPTY_CLASSES.
        if (list == null) {
            return null;
        }
        // clone makes a new array that holds the same element objects.
        return list.length == 0 ? EMPTY_CLASSES : list.clone();
    }

    static Object[] copyArgs(final Object[] list) {
        if (list == null) {
            return null;
        }
        return list.length == 0 ? EMPTY_OBJECTS : list.clone();
    }

    public static List<Class<?>> getAllInterfaces(final Class<?> clazz) {
        // Each interface once, in the order first met; null for a null class.
        if (clazz == null) {
            return null;
        }
        // LinkedHashSet keeps the order in which collectInterfaces adds interfaces, even though it
        // takes the set as a HashSet.
        LinkedHashSet<Class<?>> interfaces = new LinkedHashSet<>();
        collectInterfaces(clazz, interfaces);
        return new ArrayList<>(interfaces);
    }
}
