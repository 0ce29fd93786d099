/*
 * One shared logger that passes tag and message straight to android.util.Log.
 */
package com.zero.common.utils;

import android.util.Log;

/**
 * The SDK's logger, shared by every adapter.
 */
public class AdLogUtil {
    /**
     * Created when the class loads, so Log() never returns null.
     */
    private static final AdLogUtil LOGGER = new AdLogUtil();

    public static AdLogUtil Log() {
        return LOGGER;
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
