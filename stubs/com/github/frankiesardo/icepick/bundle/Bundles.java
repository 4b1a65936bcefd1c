// A small working replacement for old Icepick's Bundles: it finds the helper class
// "<target class name>$$Icicle" of the target's class, or of its nearest superclass that has one,
// and calls that helper's static saveInstanceState/restoreInstanceState(target, Bundle).
// A class with no such helper anywhere up its chain is left alone.
package com.github.frankiesardo.icepick.bundle;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Bundles {

    private Bundles() {
    }

    public static void saveInstanceState(Object target, Bundle outState) {
        call("saveInstanceState", target, outState);
    }

    public static void restoreInstanceState(Object target, Bundle savedState) {
        call("restoreInstanceState", target, savedState);
    }

    private static void call(String name, Object target, Bundle bundle) {
        if (target == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            Class<?> helper;
            try {
                helper = Class.forName(c.getName() + "$$Icicle", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Method m = helper.getDeclaredMethod(name, c, Bundle.class);
                // The helpers are package-private classes.
                m.setAccessible(true);
                m.invoke(null, target, bundle);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Bad helper " + helper.getName(), e);
            }
            return;
        }
    }
}
