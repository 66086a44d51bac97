// Stand-in for the payment SDK's (ProcessOut, renamed com.calnedor) native alternative payment
// method bottom sheet: only the members the app's callbacks touch. It shows an empty sheet.
package com.calnedor.sdk.ui.nativeapm

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.MutableStateFlow

open class PONativeAlternativePaymentMethodBottomSheet : BottomSheetDialogFragment() {

    /** The sheet's behavior (state, draggable, hideable). */
    val behavior: BottomSheetBehavior<FrameLayout>
        get() = (requireDialog() as BottomSheetDialog).behavior

    /** The content views; [ContentViews.e] is the root container. */
    var c: ContentViews? = null

    /** The header views. */
    var d: HeaderViews? = null

    private val flow = PaymentFlow()

    /** The view model of the payment shown in the sheet. */
    fun paymentFlow(): PaymentFlow = flow

    /** The screen height in pixels, read once. */
    val g: Lazy<Float> = lazy { resources.displayMetrics.heightPixels.toFloat() }

    /** The sheet's sizing: the content fills the screen when [Sizing.f] is set, else it is at least [Sizing.e] high. */
    fun N(): Sizing = Sizing(behavior.peekHeight, false)

    class Sizing(val e: Int, val f: Boolean)

    class ContentViews(val e: View)

    class HeaderViews(val poHeader: View, val poLogo: View, val poTitle: View)

    /** Holds the sheet's state; events are accepted and ignored. */
    class PaymentFlow {
        val uiState = MutableStateFlow<Any?>(null)

        fun onEvent(event: Any) {}
    }
}
