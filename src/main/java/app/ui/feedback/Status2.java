/*
 * Three feedback states, each mapped to a background colour in two ways: as a theme attribute
 * resource id for classic views, and as a colour read from the Compose theme palette. Both
 * mappings branch on ordinal, so the order SUCCESS, NEUTRAL, ERROR must stay as declared or the
 * colours shift.
 */
package app.ui.feedback;

import app.resources5.ResourceIds;

import app.colors.RevolveColors;
import app.colors.RevolveColorsBackground;
import app.colors.ThemeRegistry;

import app.permission.CommonUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum Status2 {
    SUCCESS,
    NEUTRAL,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns a resource id, not a colour; NEUTRAL at ordinal 1 maps to the info background.
     */
    public final int backgroundAttr() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return ResourceIds.background_static_success_hi;
        }
        if (ordinal == 1) {
            return ResourceIds.background_static_info_hi;
        }
        if (ordinal == 2) {
            return ResourceIds.background_static_danger_hi;
        }
        // A constant added later without a branch here would reach this throw.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Must run during composition, since it reads the palette through the composer; the caller's
     * theme therefore decides the colour, which comes back as the long stored in the palette
     * field.
     */
    public final long background_WaAFU9c(Composer composer, int i) {
        long color;
        int ordinal = ordinal();
        if (ordinal == 0) {
            ComposerImpl impl = (ComposerImpl) composer;
            // Each branch opens its own replace group with a distinct key, so the composer can
            // tell the three paths apart when the state changes between recompositions; every
            // start must be paired with its end.
            impl.startReplaceGroup(-288110319);
            RevolveColorsBackground background = ((RevolveColors) impl.consume(ThemeRegistry.palette)).background;
            impl.endReplaceGroup();
            color = background.staticSuccessHi;
        } else if (ordinal == 1) {
            ComposerImpl impl2 = (ComposerImpl) composer;
            impl2.startReplaceGroup(-288108082);
            RevolveColorsBackground background = ((RevolveColors) impl2.consume(ThemeRegistry.palette)).background;
            impl2.endReplaceGroup();
            color = background.staticInfoHi;
        } else {
            if (ordinal != 2) {
                // Only an ordinal outside 0 to 2 gets here; the exception comes from
                // CommonUtils.unexpectedValue, given the composer and this branch's group key.
                throw CommonUtils.unexpectedValue((ComposerImpl) composer, -288112283, false);
            }
            ComposerImpl impl3 = (ComposerImpl) composer;
            impl3.startReplaceGroup(-288106000);
            RevolveColorsBackground revolveColorsBackground = ((RevolveColors) impl3.consume(ThemeRegistry.palette)).background;
            impl3.endReplaceGroup();
            color = revolveColorsBackground.staticDangerHi;
        }
        return color;
    }
}
