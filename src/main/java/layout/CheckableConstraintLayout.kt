package layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Base class to make a [ConstraintLayout] checkable
 * @property disableToggleWhenChecked true to disable possibility to toggle from checked to unchecked state
 */
abstract class CheckableConstraintLayout @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    private var checked = false

    var disableToggleWhenChecked = false

    /** Listener invoked when check state change */
    var onCheckedChangedListener: ((Boolean) -> Unit)? = null

    /** Returns true if the [CheckableConstraintLayout] is checked, false otherwise */
    final override fun isChecked(): Boolean = checked

    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved because up to two states, checked and checkable, are merged
        // below.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)

        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE)
        }
        // Checkable is always added, so selectors can style the view even while unchecked.
        mergeDrawableStates(drawableState, CHECKABLE_STATE)

        return drawableState
    }

    /**
     * Toggles before super so click listeners already see the new checked state.
     */
    final override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    /**
     * Change checked state
     * @param checked true to check, false to uncheck
     *
     * @see [toggle]
     */
    override fun setChecked(checked: Boolean) {
        // Skips the drawable refresh when the state does not change.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    /**
     * Toggle checked state
     *
     * @see [setChecked]
     */
    final override fun toggle() {
        val isChecked = isChecked
        // With the flag set, a checked view can be unchecked only through setChecked, and the
        // listener is not called.
        if (isChecked && disableToggleWhenChecked) return
        setChecked(!isChecked)
        // Invoked on every toggle, but not by setChecked, so programmatic changes stay silent.
        onCheckedChangedListener?.invoke(checked)
    }

    private companion object {
        val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
        val CHECKABLE_STATE = intArrayOf(android.R.attr.state_checkable)
    }
}
