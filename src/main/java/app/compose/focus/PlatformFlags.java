package app.compose.focus;

import android.os.Build;

/**
 * Check supportsApi34 before API-34-only calls instead of repeating the SDK test.
 */
public abstract class PlatformFlags {
    /* SDK_INT check is stable at runtime, so evaluate once at class-init. */
    public static final boolean supportsApi34 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
}
