/*
 * Holds the display state of one button: enabled, loading and visibility flags, an optional title
 * and icon, and a click callback. Two states that differ only in their callback are equal and hash
 * alike.
 */
package app.util3

data class RevolveButtonViewState(
    val isEnabled: Boolean = false,
    val showLoading: Boolean = false,
    val isVisible: Boolean,
    val onClick: () -> Unit,
    val title: String? = null,
    val icon: Int? = null,
) {

    // onClick is not part of equality or the hash code.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RevolveButtonViewState
        if (isEnabled != other.isEnabled) return false
        if (showLoading != other.showLoading) return false
        if (isVisible != other.isVisible) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + showLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        // A null icon adds 0, the same as an icon of 0, so those two states hash alike while
        // equals still tells them apart.
        result = 31 * result + (icon ?: 0)
        return result
    }
}
