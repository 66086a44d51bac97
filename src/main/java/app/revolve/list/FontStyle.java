/*
 * Two text styles, NORMAL and BOLD, each holding a Compose FontWeight and resolving to a TextStyle
 * from the theme typography. getStyle reads ThemeDefaults.LocalTypography through the composer
 * inside one replace group per case.
 */
package app.revolve.list;

import kotlin.enums.EnumEntries;
import app.permission.CommonUtils;
import app.providers2.ThemeDefaults;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.text.font.FontWeight;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum FontStyle {
    NORMAL(FontWeight.Companion.getNormal()),
    BOLD(FontWeight.Companion.getBold());
    
    /**
     * Fixed per constant, normal for NORMAL and bold for BOLD; getStyle never reads it.
     */
    @NotNull
    private final FontWeight fontWeight;
    
    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    FontStyle(FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }
    
    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    @NotNull
    public final FontWeight getFontWeight() {
        return this.fontWeight;
    }
    
    @NotNull
    public final TextStyle getStyle(Composer composer, int changed) {
        TextStyle textStyle;
        switch (this) {
            // BOLD takes Body1Bold while NORMAL takes Body2, so the two styles come from different
            // typography entries.
            case BOLD: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(184072494);
                textStyle = composerImpl.consume(ThemeDefaults.LocalTypography).getBody1Bold();
                composerImpl.endReplaceGroup();
                break;
            }
            case NORMAL: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(184071018);
                textStyle = composerImpl.consume(ThemeDefaults.LocalTypography).getBody2();
                composerImpl.endReplaceGroup();
                break;
            }
            // Reached only by a constant with no case above; it throws the error CommonUtils
            // builds from this group key.
            default: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                throw CommonUtils.unexpectedValue(composerImpl, 184069338, false);
            }
        }
        return textStyle;
    }
}
