/*
 * Fills eight int tables, one per enum, each indexed by a constant's ordinal and holding a 1-based
 * case number in the order the constants are listed; they are meant to be read as
 * table[value.ordinal()]. All eight are built once, in field order, by the static initializer.
 * Each array is sized from the enum's values().length and Java zero-fills new int arrays, so an
 * unlisted constant still has a slot and reads 0. Every assignment has its own catch for
 * NoSuchFieldError, so a constant absent at run time leaves its slot 0 while the rest are still
 * filled.
 */
package app.tracking;

import app.device.ConnectivityType;
import app.device.DeviceType;
import app.monitoring.ActionType;
import app.monitoring.ErrorSource;
import app.monitoring.HttpMethod;
import app.monitoring.ResourceType;
import app.monitoring.source.SourceType;

// Ordinal lookup tables for switches over the tracking enums
public abstract class EnumBrinoLin {
    /**
     * HttpMethod table with cases 1 to 9; any HttpMethod constant outside the nine listed reads 0.
     */
    public static final int[] $SwitchMap$app$monitoring$HttpMethod;
    /**
     * ResourceType table with cases 1 to 12; UNKNOWN (11) and OTHER (12) are kept as separate
     * cases.
     */
    public static final int[] $SwitchMap$app$monitoring$ResourceType;
    /**
     * ErrorSource table with cases 1 to 6, NETWORK first and WEBVIEW last.
     */
    public static final int[] $SwitchMap$app$monitoring$ErrorSource;
    /**
     * SourceType table with cases 1 to 6; NDK (5) and NDK_IL2CPP (6) stay distinct.
     */
    public static final int[] $SwitchMap$app$monitoring$source$SourceType;
    /**
     * ActionType table with cases 1 to 6; TAP (1) and CLICK (4) are separate cases.
     */
    public static final int[] $SwitchMap$app$monitoring$ActionType;
    /**
     * ConnectivityType table with cases 1 to 12, from NETWORK_ETHERNET to NETWORK_NOT_CONNECTED.
     */
    public static final int[] $SwitchMap$app$device$ConnectivityType;
    /**
     * DeviceType table with cases 1 to 4: MOBILE, TABLET, TV, DESKTOP.
     */
    public static final int[] $SwitchMap$app$device$DeviceType;
    /**
     * SessionStartReason table with cases 1 to 7; the type has no import, so it resolves to a type
     * in this package.
     */
    public static final int[] $SwitchMap$app$tracking$SessionStartReason;

    static {
        // Worked example: if HttpMethod declares POST at ordinal 1, methods[1] becomes 2, so a
        // lookup of POST yields case 2. Reordering the enum changes only which slot holds the 2,
        // not the case number.
        int[] methods = new int[HttpMethod.values().length];
        // Each assignment gets its own try, so one missing constant cannot skip the ones after it.
        try {
            methods[HttpMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methods[HttpMethod.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methods[HttpMethod.HEAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methods[HttpMethod.PUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methods[HttpMethod.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            methods[HttpMethod.PATCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            methods[HttpMethod.TRACE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            methods[HttpMethod.OPTIONS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            methods[HttpMethod.CONNECT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The field is set only after its table is complete.
        $SwitchMap$app$monitoring$HttpMethod = methods;
        // Twelve ResourceType cases follow the same pattern; if the enum has more constants than
        // these, the extra slots stay 0.
        int[] resourceTypes = new int[ResourceType.values().length];
        try {
            resourceTypes[ResourceType.BEACON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.FETCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.XHR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.DOCUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.JS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.FONT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.CSS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.MEDIA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.NATIVE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.OTHER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$monitoring$ResourceType = resourceTypes;
        // Six ErrorSource cases, numbered in the order below.
        int[] errorSources = new int[ErrorSource.values().length];
        try {
            errorSources[ErrorSource.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[ErrorSource.SOURCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[ErrorSource.CONSOLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[ErrorSource.LOGGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[ErrorSource.AGENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            errorSources[ErrorSource.WEBVIEW.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$monitoring$ErrorSource = errorSources;
        // Six SourceType cases; the numbers come from this listing, not from SourceType's
        // declaration order.
        int[] sourceTypes = new int[SourceType.values().length];
        try {
            sourceTypes[SourceType.ANDROID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypes[SourceType.BROWSER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypes[SourceType.REACT_NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypes[SourceType.FLUTTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypes[SourceType.NDK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypes[SourceType.NDK_IL2CPP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$monitoring$source$SourceType = sourceTypes;
        // Six ActionType cases, TAP through CUSTOM.
        int[] actionTypes = new int[ActionType.values().length];
        try {
            actionTypes[ActionType.TAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.SCROLL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.SWIPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.CLICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.BACK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ActionType.CUSTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$monitoring$ActionType = actionTypes;
        // Twelve ConnectivityType cases; the specific 2G to 5G types take 5 to 8.
        int[] connectivityTypes = new int[ConnectivityType.values().length];
        try {
            connectivityTypes[ConnectivityType.NETWORK_ETHERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectivityTypes[ConnectivityType.NETWORK_WIFI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectivityTypes[ConnectivityType.NETWORK_WIMAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            connectivityTypes[ConnectivityType.NETWORK_BLUETOOTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            connectivityTypes[ConnectivityType.NETWORK_2G.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            connectivityTypes[ConnectivityType.NETWORK_3G.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            connectivityTypes[ConnectivityType.NETWORK_4G.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            connectivityTypes[ConnectivityType.NETWORK_5G.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            connectivityTypes[ConnectivityType.NETWORK_MOBILE_OTHER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // NETWORK_CELLULAR gets its own case, 10, apart from NETWORK_MOBILE_OTHER at 9.
            connectivityTypes[ConnectivityType.NETWORK_CELLULAR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            connectivityTypes[ConnectivityType.NETWORK_OTHER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            connectivityTypes[ConnectivityType.NETWORK_NOT_CONNECTED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$device$ConnectivityType = connectivityTypes;
        // Four DeviceType cases.
        int[] deviceTypes = new int[DeviceType.values().length];
        try {
            deviceTypes[DeviceType.MOBILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TABLET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.TV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.DESKTOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$device$DeviceType = deviceTypes;
        // Seven SessionStartReason cases, filled last; once this field is set, every table is
        // ready.
        int[] startReasons = new int[SessionStartReason.values().length];
        try {
            startReasons[SessionStartReason.USER_APP_LAUNCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            startReasons[SessionStartReason.INACTIVITY_TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            startReasons[SessionStartReason.MAX_DURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            startReasons[SessionStartReason.EXPLICIT_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            startReasons[SessionStartReason.BACKGROUND_LAUNCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // PREWARM maps to 6, and FROM_NON_INTERACTIVE_SESSION below takes 7, the highest case.
            startReasons[SessionStartReason.PREWARM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            startReasons[SessionStartReason.FROM_NON_INTERACTIVE_SESSION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tracking$SessionStartReason = startReasons;
    }
}
