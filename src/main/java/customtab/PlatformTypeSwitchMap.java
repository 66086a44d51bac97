/*
 * Maps PlatformType ordinals to switch case numbers: Android to 1 and Dispatcher to 2, while any
 * other constant keeps 0.
 */
package customtab;

import platform.PlatformType;

public abstract class PlatformTypeSwitchMap {
    public static final int[] $SwitchMap$platform$PlatformType;

    static {
        int[] map = new int[PlatformType.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is caught, which leaves that
        // slot at 0 instead of failing class initialization.
        try {
            map[PlatformType.Android.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[PlatformType.Dispatcher.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$platform$PlatformType = map;
    }
}
