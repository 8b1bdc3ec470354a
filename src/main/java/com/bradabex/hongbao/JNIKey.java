package com.bradabex.hongbao;

/**
 * Front of the app's native key library. That library is not in the tree, so there is no key
 * here: init() reports the app as not verified and getKey() gives an empty key.
 */
public class JNIKey {

    private JNIKey() {
    }

    /**
     * Whether the native library verified this app (its signature).
     */
    public static boolean init() {
        return false;
    }

    /**
     * The signing key the native library holds.
     */
    public static String getKey() {
        return "";
    }
}
