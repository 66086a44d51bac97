package dialog2

/**
 * Immutable description of one dialog button; equality covers all five fields.
 */
data class DialogButton(
    @JvmField val id: Int = -1,
    @JvmField val dismissOnClick: Boolean = true,
    @JvmField val underlined: Boolean = false,
    @JvmField val isEnabled: Boolean = true,
    @JvmField val isLoadingButton: Boolean = false,
) {
    // Bits set in mask select the defaults; dismissOnClick follows bit 2 of the mask.
    // Example: mask 9 gives id -1 and isEnabled true, with dismissOnClick false because bit 2 is clear.
    constructor(id: Int, underlined: Boolean, isEnabled: Boolean, isLoadingButton: Boolean, mask: Int) : this(
        if (mask and 1 != 0) -1 else id,
        mask and 2 != 0,
        if (mask and 4 != 0) false else underlined,
        if (mask and 8 != 0) true else isEnabled,
        if (mask and 16 != 0) false else isLoadingButton,
    )
}
