/*
 * Sends SDK log calls to logcat under one tag. The verbose level is fixed at construction; debug
 * lines, with or without a throwable, are written only at VERBOSE_LEVEL_DEBUG, while errors and
 * warnings are always written.
 */
package io.rollout.android;

import android.util.Log;

import io.rollout.android.client.RoxOptions;
import io.rollout.logging.Logger;

/**
 * The Rox SDK's default Android logger (the SDK is not served here): writes to logcat; debug lines
 * only at VERBOSE_LEVEL_DEBUG.
 */
public class AndroidLogger implements Logger {
    private static final String TAG = "Rox";
    private final RoxOptions.VerboseLevel verboseLevel;

    public AndroidLogger(RoxOptions.VerboseLevel verboseLevel) {
        this.verboseLevel = verboseLevel;
    }

    /**
     * Enum constants compare by identity, and a null level counts as not debug.
     */
    private boolean isDebug() {
        return verboseLevel == RoxOptions.VerboseLevel.VERBOSE_LEVEL_DEBUG;
    }

    @Override
    public void debug(String message) {
        if (isDebug()) Log.d(TAG, message);
    }

    @Override
    public void debug(String message, Throwable throwable) {
        if (isDebug()) Log.d(TAG, message, throwable);
    }

    @Override
    public void error(String message) {
        Log.e(TAG, message);
    }

    @Override
    public void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    @Override
    public void warn(String message) {
        Log.w(TAG, message);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
