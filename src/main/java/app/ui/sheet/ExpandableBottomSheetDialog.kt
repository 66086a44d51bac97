package app.ui.sheet

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet dialog that opens expanded, optionally sized to a ratio of the screen height.
 *
 * @property isExpanded whether the bottom sheet is kept expanded when the user drags it
 * @property heightRatio the ratio of the bottom sheet height to the screen height
 * @property backPressedCallback a callback for handling back button press events
 */
class ExpandableBottomSheetDialog(
    context: Context,
    theme: Int,
    private val cancelable: Boolean,
    val isExpanded: Boolean,
    val heightRatio: Double?,
    val backPressedCallback: OnBackPressedCallback?,
) : BottomSheetDialog(context, theme) {

    /**
     * A non-cancelable dialog ignores every cancel request, including from hiding the sheet.
     */
    override fun cancel() {
        if (cancelable) {
            super.cancel()
        }
    }

    /**
     * Exceptions from touch dispatch are swallowed and the event is reported as not handled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return runCatching { super.dispatchTouchEvent(ev) }.getOrElse { false }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("LeakingThis")
        setOnShowListener(
            BottomSheetShowListener(
                dialog = this,
                kind = 0,
            )
        )
        backPressedCallback?.let {
            onBackPressedDispatcher.addCallback(it)
        }
        // Applied after the superclass setup so the constructor flag takes effect.
        setCancelable(cancelable)
    }
}
