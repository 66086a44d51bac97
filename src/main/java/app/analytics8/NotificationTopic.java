/*
 * Lists a fixed set of notification topics, each paired with a string value read through getValue.
 * The string need not echo the constant name: PUSH_CHANNEL_GLOBAL carries "authorize_push" and
 * PUSH_CHANNEL_TRANSACTIONAL carries "order_status".
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationTopic {
    ABOVE_PRICE("above_price"),
    DETAIL("detail"),
    PUSH_CHANNEL_GLOBAL("authorize_push"),
    PUSH_CHANNEL_MARKETING("offers_and_exclusives"),
    PUSH_CHANNEL_TRANSACTIONAL("order_status"),
    PUSH_CHANNEL_UNKNOWN("push_channel_unknown"),
    PUSH_CHANNEL_DIAGNOSTICS("push_channel_diagnostics"),
    CONTACT_PREFERENCES_NEWSLETTER("newsletter"),
    CONTACT_PREFERENCES_DEALS("best_deals"),
    FAVORITES_TOAST("favorites_toast");

    @NotNull
    private final String value;

    /**
     * Built once when the enum loads, so getEntries returns one shared read-only list instead of
     * the new array that each values() call makes.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    NotificationTopic(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
