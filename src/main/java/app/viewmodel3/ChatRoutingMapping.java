/*
 * Gives each RecipientScope a case number for switches, numbered in the order listed and
 * independent of the enum's own ordinals: CLIENT_TO_ALL 1, ADMIN_TO_CLIENT 2, MERCHANT_TO_ALL 3,
 * BACKCARE_TO_ALL 4, ADMIN_TO_ALL 5, AUTO 6, MERCHANT_TO_BACKCARE 7, ADMIN_TO_MERCHANT 8,
 * BACKCARE_TO_MERCHANT 9, UNKNOWN 10 and UNSET 11. Each assignment has its own catch, so a
 * constant absent at run time leaves its slot at 0 without stopping the rest.
 */
package app.viewmodel3;

import app.routing.RecipientScope;

// Maps RecipientScope ordinals to switch case indices.
public abstract class ChatRoutingMapping {
    public static final int[] $SwitchMap$app$routing$MessageRoute;

    static {
        // The length follows values(), so any constant not listed below still gets a slot, holding
        // 0.
        int[] mapping = new int[RecipientScope.values().length];
        try {
            mapping[RecipientScope.CLIENT_TO_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.ADMIN_TO_CLIENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.MERCHANT_TO_ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.BACKCARE_TO_ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.ADMIN_TO_ALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.AUTO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.MERCHANT_TO_BACKCARE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.ADMIN_TO_MERCHANT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.BACKCARE_TO_MERCHANT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.UNSET.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$routing$MessageRoute = mapping;
    }
}
