/*
 * Two text styles, Regular and Success, each resolving its text colors inside the current
 * composition. Regular builds ToggleColors from the palette's action text colors, while Success
 * delegates to a helper given the composer. Every branch opens and closes its own groups inside
 * one outer group.
 */
package app.designsystem.revolve;

import app.colors.RevolveColors;
import app.colors.ThemeRegistry;

import app.semantics.ToggleColors;

import app.permission.CommonUtils;

import kotlin.enums.EnumEntries;

import runtime.Composer;
import runtime.ComposerImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum RevolveStyle {
    Regular,
    Success;

    @NotNull public final ToggleColors getRevolveTextColors(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(338628077);
        ToggleColors colors;

        switch (this) {
            case Regular:
                composerImpl.startReplaceGroup(760272480);
                composerImpl.startReplaceGroup(-1621875233);
                // The first color is the high action default text color and the second its
                // disabled variant, both read from the palette provided through
                // ThemeRegistry.palette.
                colors = new ToggleColors(
                        ((RevolveColors) composerImpl.consume(ThemeRegistry.palette)).text.actionDefaultHi,
                        ((RevolveColors) composerImpl.consume(ThemeRegistry.palette)).text.actionDefaultHiDisabled
                );
                composerImpl.end(false);
                composerImpl.end(false);
                break;
            case Success:
                composerImpl.startReplaceGroup(760274413);
                colors = com.bumptech.glide.d_2.Q(composerImpl);
                composerImpl.end(false);
                break;
            default:
                throw CommonUtils.unexpectedValue(composerImpl, 760270676, false);
        }

        // Closes the outer group opened at method entry, after the branch has closed its own
        // groups.
        composerImpl.end(false);
        return colors;
    }

    private static final EnumEntries<RevolveStyle> $ENTRIES = EnumEntriesKt.enumEntries(RevolveStyle.values());

    @NotNull
    public static EnumEntries<RevolveStyle> getEntries() {
        return RevolveStyle.$ENTRIES;
    }

}
