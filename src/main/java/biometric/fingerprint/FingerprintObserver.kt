/*
 * Updates a fingerprint dialog fragment from observed values, or forwards values to a plain
 * function. Mode 0 reads each value as an Int state and picks the icon drawable from the stored
 * previous state and the new one. Mode 1 sets the value as message text. Mode 2, set by the
 * function constructor, passes on only non-null values. Modes 0 and 1 remove resetRunnable before
 * updating and post it again 2000 ms later, so each update restarts that delay.
 */
package biometric.fingerprint

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.biometric.FingerprintDialogFragment
import androidx.lifecycle.Observer

class FingerprintObserver : Observer<Any?> {
    /**
     * Selects the branch in onChanged: 0 or 1 comes from the fragment constructor, 2 from the
     * function constructor.
     */
    val mode: Int
    val target: Any

    override fun onChanged(param: Any?) {
        when (this.mode) {
            0 -> {
                val state = param as Int?
                val fragment = target as FingerprintDialogFragment
                val resetRunnable = fragment.b
                fragment.a.removeCallbacks(resetRunnable)
                // A null state throws here.
                val newState: Int = state!!
                val icon = fragment.f
                if (icon != null) {
                    // The state whose drawable was last shown; it changes only when a drawable is
                    // set below, so unmatched transitions keep it.
                    val previousState = fragment.c.x
                    val context = fragment.context
                    var drawable: Drawable? = null
                    if (context == null) {
                        Log.w("FingerprintFragment", "Unable to get asset. Context is null.")
                    } else if (previousState == 0 && newState == 1) {
                        drawable = context.getDrawable(FingerprintIcons.fingerprint_dialog_fp_icon)
                    } else if (previousState == 1 && newState == 2) {
                        drawable = context.getDrawable(FingerprintIcons.fingerprint_dialog_error)
                    } else if (previousState == 2 && newState == 1) {
                        drawable = context.getDrawable(FingerprintIcons.fingerprint_dialog_fp_icon)
                    } else if (previousState == 1 && newState == 3) {
                        drawable = context.getDrawable(FingerprintIcons.fingerprint_dialog_fp_icon)
                    }
                    if (drawable != null) {
                        icon.setImageDrawable(drawable)
                        // Only transitions between the fingerprint and error icons are animated
                        if ((previousState != 0 || newState != 1) &&
                            (previousState == 1 && newState == 2 || previousState == 2 && newState == 1)
                        ) {
                            DrawableAnimations.start(drawable)
                        }
                        fragment.c.x = newState
                    }
                }
                // State 2 is the error state
                fragment.g?.setTextColor(if (newState == 2) fragment.d else fragment.e)
                // Because of the earlier removal, only the latest update's 2000 ms delay stays
                // pending.
                fragment.a.postDelayed(resetRunnable, 2000L)
            }

            1 -> {
                val message = param as CharSequence?
                val fragment = target as FingerprintDialogFragment
                val resetRunnable = fragment.b
                fragment.a.removeCallbacks(resetRunnable)
                fragment.g?.setText(message)
                fragment.a.postDelayed(resetRunnable, 2000L)
            }

            else -> if (param != null) {
                (target as (Any?) -> Unit)
                    .invoke(param)
            }
        }
    }

    constructor(fragment: FingerprintDialogFragment, i: Int) {
        this.mode = i
        target = fragment
    }

    /**
     * Null values never reach this function.
     */
    constructor(observer: (Any?) -> Unit) {
        mode = 2
        target = observer
    }
}
