/*
 * Builds a lookup table from each PermissionStatus ordinal to a fixed case number (PENDING 1,
 * GRANTED 2, NOT_GRANTED 3), so a switch can branch on these numbers.
 */
package app.di.viewmodel;

import permissions.PermissionStatus;

public abstract class PermissionStatusMapping {

    public static final int[] $SwitchMap$permissions$PermissionStatus;

    static {
        // Slots start at 0, and each entry is guarded so that a constant absent at runtime is
        // skipped instead of failing class setup.
        int[] mapping = new int[PermissionStatus.values().length];
        try {
            mapping[PermissionStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PermissionStatus.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PermissionStatus.NOT_GRANTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$permissions$PermissionStatus = mapping;
    }
}
