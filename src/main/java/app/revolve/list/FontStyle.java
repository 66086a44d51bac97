package app.revolve.list;

import kotlin.enums.EnumEntries;
import app.permission.CommonUtils;
import app.providers2.ThemeDefaults;
import theme.AppTypography;

import textstyle.TextStyle;

import runtime.Composer;
import runtime.ComposerImpl;

import fonts.TypeWeight;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Each style carries a font weight and resolves to a theme text style.
 */
public enum FontStyle {
    NORMAL(TypeWeight.regular),
    BOLD(TypeWeight.bold);
    
    @NotNull
    private final TypeWeight fontWeight;
    
    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    FontStyle(TypeWeight fontWeight) {
        this.fontWeight = fontWeight;
    }
    
    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    @NotNull
    public final TypeWeight getFontWeight() {
        return this.fontWeight;
    }
    
    @NotNull
    public final TextStyle getStyle(Composer composer, int changed) {
        TextStyle textStyle;
        switch (this) {
            case BOLD: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(184072494);
                // Bold uses the body1Bold typography style.
                textStyle = ((AppTypography)composerImpl.consume(ThemeDefaults.localTypography)).body1Bold;
                composerImpl.end(false);
                break;
            }
            case NORMAL: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceGroup(184071018);
                // Normal uses the smaller body2 style, not body1.
                textStyle = ((AppTypography)composerImpl.consume(ThemeDefaults.localTypography)).body2;
                composerImpl.end(false);
                break;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // Only reachable if a new constant is added without a branch.
                throw CommonUtils.unexpectedValue(composerImpl, 184069338, false);
            }
        }
        return textStyle;
    }
}
