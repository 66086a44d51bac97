package dialog2;

import hashing.HashUtils;

/**
 * Immutable description of one dialog button; equality covers all five fields.
 */
public final class DialogButton {
    public final int id;
    public final boolean dismissOnClick;
    public final boolean underlined;
    public final boolean isEnabled;
    public final boolean isLoadingButton;

    // Bits set in mask select the defaults; dismissOnClick follows bit 2 of the mask.
    public DialogButton(int id, boolean underlined, boolean isEnabled, boolean isLoadingButton, int mask) {
        // Example: mask 9 gives id -1 and isEnabled true, with dismissOnClick false because bit 2
        // is clear.
        this((mask & 1) != 0 ? -1 : id, (mask & 2) != 0, (mask & 4) != 0 ? false : underlined, (mask & 8) != 0 ? true : isEnabled, (mask & 16) != 0 ? false : isLoadingButton);
    }

    public DialogButton(int id, boolean dismissOnClick, boolean underlined, boolean isEnabled, boolean isLoadingButton) {
        this.id = id;
        this.dismissOnClick = dismissOnClick;
        this.underlined = underlined;
        this.isEnabled = isEnabled;
        this.isLoadingButton = isLoadingButton;
    }

    // Bits 4 and 16 of mask keep the button's current underlined and isLoadingButton values.
    public static DialogButton copy(DialogButton button, boolean underlined, boolean isLoadingButton, int mask) {
        int id = button.id;
        boolean dismissOnClick = button.dismissOnClick;
        boolean newUnderlined = (mask & 4) != 0 ? button.underlined : underlined;
        boolean isEnabled = button.isEnabled;
        boolean newIsLoadingButton = (mask & 16) != 0 ? button.isLoadingButton : isLoadingButton;
        return new DialogButton(id, dismissOnClick, newUnderlined, isEnabled, newIsLoadingButton);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DialogButton)) return false;
        DialogButton dialogButton = (DialogButton) other;
        if (this.id != dialogButton.id) return false;
        if (this.dismissOnClick != dialogButton.dismissOnClick) return false;
        if (this.underlined != dialogButton.underlined) return false;
        if (this.isEnabled != dialogButton.isEnabled) return false;
        return this.isLoadingButton == dialogButton.isLoadingButton;
    }

    @Override
    public final int hashCode() {
        // Every field feeds the hash so that it stays consistent with equals.
        return Boolean.hashCode(this.isLoadingButton) + HashUtils.combine(HashUtils.combine(HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.dismissOnClick), 31, this.underlined), 31, this.isEnabled);
    }

    @Override
    public final String toString() {
        return "DialogButton(id=" + this.id + ", dismissOnClick=" + this.dismissOnClick + ", underlined=" + this.underlined + ", isEnabled=" + this.isEnabled + ", isLoadingButton=" + this.isLoadingButton + ")";
    }
}
