package app.viewmodel3;

import app.routing.MessageRoute;

// Maps MessageRoute ordinals to switch case indices.
public abstract class ChatRoutingMapping {
    public static final int[] $SwitchMap$app$routing$MessageRoute;

    static {
        // Unmapped routes stay 0 and hit the switch default; UNKNOWN and UNSET still get their own
        // cases.
        int[] mapping = new int[MessageRoute.values().length];
        try {
            mapping[MessageRoute.CLIENT_TO_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageRoute.ADMIN_TO_CLIENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageRoute.MERCHANT_TO_ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageRoute.BACKCARE_TO_ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageRoute.ADMIN_TO_ALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageRoute.AUTO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageRoute.MERCHANT_TO_BACKCARE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageRoute.ADMIN_TO_MERCHANT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageRoute.BACKCARE_TO_MERCHANT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageRoute.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageRoute.UNSET.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$routing$MessageRoute = mapping;
    }
}
