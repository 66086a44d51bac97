/*
 * Maps a DeviceCompatibility to an icon resource value, or to null. IPHONE gives smartphoneIcon,
 * CHARGING_CABLE gives chargingWireIcon, and OTHER gives null.
 */
package app.ui.units;

import app.catalog.model.DeviceCompatibility;

import app.resources5.IconResources;

import kotlin.NoWhenBranchMatchedException;

public abstract class DeviceSizeResolver {
    public static final Integer resolveSize(DeviceCompatibility deviceCompatibility) {
        Integer valueOf;
        // A null argument makes this switch throw NullPointerException. A constant not listed here
        // reaches default and throws NoWhenBranchMatchedException.
        switch (deviceCompatibility) {
            case IPHONE:
                {
                    int archiveIcon = IconResources.archiveIcon;
                    valueOf = IconResources.smartphoneIcon;
                    break;
                }
            case CHARGING_CABLE:
                {
                    int archiveIcon2 = IconResources.archiveIcon;
                    valueOf = IconResources.chargingWireIcon;
                    break;
                }
            case OTHER:
                valueOf = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return valueOf;
    }
}
