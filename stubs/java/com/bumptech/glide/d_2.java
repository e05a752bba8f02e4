package com.bumptech.glide;

/**
 * Stand-in for a bundled library internal that the app does not reach: a shrunk class that merges
 * library helpers. i() is the current process's name from the platform's activity thread, or null
 * when it cannot be read.
 */
public class d_2 {
    public static String i() {
        try {
            Object name = Class.forName("android.app.ActivityThread").getMethod("currentProcessName").invoke(null);
            return name instanceof String ? (String) name : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
