/*
 * Singleton holding one Multiple group that pairs ScreenFeature.SCREEN with TOUCH_INPUT and
 * CRACKS, in a fixed-size list.
 */
package app.permissions;

import kotlin.collections.ArraysKt;

public final class PermissionGroups {
    public static final PermissionGroups INSTANCE = new PermissionGroups();
    public static final Multiple screenPermissions = new Multiple(ScreenFeature.SCREEN, ArraysKt.asList(new InputFeature[]{InputFeature.TOUCH_INPUT, InputFeature.CRACKS}));
}
