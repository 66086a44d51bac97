package app.camera.dispatch

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import app.diagnostic3.DimenRes as Dimens // the R8-kept dimen holder (lost resources.Dimens)
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import com.jalnerio.features.webview.experimental.TalviNoActivity
import app.talvino.EdgeToEdgeCallback // the first commit names it unimported; it lives in app.talvino
import app.webview2.ProgressListener
import ui.binding.WebViewBinding as CameraCaptureBinding // the capture layout's binding (app.navigation9.CameraCaptureCallback kind 3 builds it)
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot

/**
 * Shared callback implementation; [variant] selects which behaviour each interface method runs.
 * The kinds that no file constructs live in this package's kept-out LibraryDispatchingTask.kt and
 * LostDispatchingTask.kt (bodies unchanged); the camera capture controls' insets kind stays, and so does
 * the experimental web screen's progress listener (accept else), which TalviNoActivity's lost
 * ChromeClientHandler(activity, webView) may build.
 */
class DispatchingTask : InsetsListener, ProgressListener
{
    // Fixed at construction. Every override switches on it and casts target and argument to the
    // types that variant expects, so a mismatched variant fails at the cast with
    // ClassCastException.
    val variant: Int
    val argument: Any?
    val target: Any?

    constructor(target: Any?, variant: Int, argument: Any?)
    {
        this.variant = variant
        this.target = target
        this.argument = argument
    }

    override fun accept(index: Int)
    {
        when (variant)
        {
            // Kind 21 (the cart cross-sell product click) is in LostDispatchingTask.kt (outside the
            // build); no file creates it.
            21 -> throw IllegalArgumentException("Unknown kind $variant")
            else ->
            {
                val activity = target as TalviNoActivity
                activity.viewModel.updateProgress(index) // first commit: onProgress; the built view model's page-load progress (0-100) call
                // The script is evaluated only at progress 100. Every other value is only
                // forwarded to the view model.
                if (index == 100)
                {
                    (argument as WebView).evaluateJavascript("shouldDisplayEdgeToEdge()", EdgeToEdgeCallback(activity))
                }
                return
            }
        }
    }

    // androidx passes the view first (the decompiled signature had the two swapped).
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot
    {
        when (variant)
        {
            // Kind 17 (Braze's in-app message insets) is in LibraryDispatchingTask.kt (outside the
            // build); no app file creates it.
            17 -> throw IllegalArgumentException("Unknown kind $variant")
            else ->
            {
                val layoutParams = ((target as CameraCaptureBinding).iconView as ImageButton).layoutParams // iconView = cameraBtn
                val params: ViewGroup.MarginLayoutParams? =
                    if (layoutParams is ViewGroup.MarginLayoutParams)
                    {
                        layoutParams
                    }
                    else
                    {
                        null
                    }
                // Only margin layout params are adjusted. The insets are always returned as
                // received.
                if (params != null)
                {
                    val diagnosticTestBottomMargin = Dimens.diagnostic_test_bottom_margin
                    // The bottom margin is the fixed dimension plus a value taken from the insets,
                    // so it is recomputed on every insets change rather than added to.
                    params.bottomMargin = (argument as CameraCaptureFragment).resources
                        .getDimensionPixelSize(diagnosticTestBottomMargin) + insets.getInsets(InsetsSnapshot.Type.systemBars()).bottom
                }
                return insets
            }
        }
    }
}
