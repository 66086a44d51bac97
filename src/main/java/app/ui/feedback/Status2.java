package app.ui.feedback;

import app.resources5.ResourceIds;

import app.colors.ColorPalette;
import app.colors.RevolveColorsBackground;
import app.colors.ThemeRegistry;

import app.permission.CommonUtils;

import composition.ComposeScope;
import composition.ComposeScopeImpl;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Feedback status. Both mappings below go by ordinal, so inserting or reordering constants changes
 * the colors.
 */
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
     * Returns a background attribute resource id for each status.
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
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Composable color lookup. Each branch keeps its own group key so the composer can track the
     * branches apart; these keys must stay distinct and unchanged.
     */
    public final long background_WaAFU9c(ComposeScope composer, int i) {
        long color;
        int ordinal = ordinal();
        if (ordinal == 0) {
            ComposeScopeImpl impl = (ComposeScopeImpl) composer;
            impl.startGroup(-288110319);
            RevolveColorsBackground background = ((ColorPalette) impl.read(ThemeRegistry.palette)).background;
            // The group closes before the color field is read, which leaves the start and end
            // calls balanced.
            impl.endGroup(false);
            color = background.backgroundStaticSuccessHi;
        } else if (ordinal == 1) {
            ComposeScopeImpl impl2 = (ComposeScopeImpl) composer;
            impl2.startGroup(-288108082);
            RevolveColorsBackground background = ((ColorPalette) impl2.read(ThemeRegistry.palette)).background;
            impl2.endGroup(false);
            color = background.backgroundStaticInfoHi;
        } else {
            if (ordinal != 2) {
                // Unreachable for the three constants; the composer is passed so the error is
                // raised inside a group.
                throw CommonUtils.unexpectedValue((ComposeScopeImpl) composer, -288112283, false);
            }
            ComposeScopeImpl impl3 = (ComposeScopeImpl) composer;
            impl3.startGroup(-288106000);
            RevolveColorsBackground revolveColorsBackground = ((ColorPalette) impl3.read(ThemeRegistry.palette)).background;
            impl3.endGroup(false);
            color = revolveColorsBackground.backgroundStaticDangerHi;
        }
        return color;
    }
}
