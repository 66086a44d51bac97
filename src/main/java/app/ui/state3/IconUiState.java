/*
 * Leading list-item state for an icon resource id with tint and theme flags. Equality and hashing
 * use all three fields.
 */
package app.ui.state3;

import listitem.LeadingUiState;

import hashing.HashUtils;

import strings.HashCombiner;

public final class IconUiState extends LeadingUiState {

    public final int icon;

    public final boolean useTint;

    public final boolean useTheme;

    public IconUiState(int icon, boolean useTint, boolean useTheme) {
        this.icon = icon;
        this.useTint = useTint;
        this.useTheme = useTheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconUiState)) {
            return false;
        }
        IconUiState iconUiState = (IconUiState) obj;
        return this.icon == iconUiState.icon && this.useTint == iconUiState.useTint && this.useTheme == iconUiState.useTheme;
    }

    @Override
    public final int hashCode() {
        // Feeds the icon's hash times 31, together with useTint, to HashUtils.combine, then adds
        // useTheme's Boolean hash. Two equal states share all three inputs, so they get the same
        // hash.
        return Boolean.hashCode(this.useTheme) + HashUtils.combine(Integer.hashCode(this.icon) * 31, 31, this.useTint);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IconUiState(icon=");
        sb.append(this.icon);
        sb.append(", useTint=");
        sb.append(this.useTint);
        sb.append(", useTheme=");
        // HashCombiner.appendFlagAndClose receives useTheme and the closing ")" and yields the
        // string that is returned.
        return HashCombiner.appendFlagAndClose(sb, this.useTheme, ")");
    }

    /**
     * Icon-only form, with tint on and theme off.
     */
    public IconUiState(int icon) {
        this(icon, true, false);
    }
}
