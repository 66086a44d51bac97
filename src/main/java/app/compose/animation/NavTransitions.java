/*
 * Navigation destinations of the shake flow, each holding its route string.
 */
package app.compose.animation;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavTransitions {
    ShakeEntrance("ShakeEntrance"),
    /**
     * Four path parameters in braces, all supplied when navigating to the reveal screen.
     */
    ShakeReveal("ShakeReveal/{param_shake_reveal_estimate_price}/{param_shake_reveal_device_model}/{param_shake_reveal_device_storage}/{param_shake_reveal_device_image_url}"),
    ShakeError("ShakeError");

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String title;

    NavTransitions(String str) {
        this.title = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}
