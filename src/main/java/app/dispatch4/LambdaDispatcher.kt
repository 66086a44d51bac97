package app.dispatch4

import app.auth.flow.AuthActionHandler as ActivityAction
import android.net.Uri
import app.dispatch5.DispatchingCallable
import app.callbacks4.SwitchCallback
import com.jalnerio.core.shared.rules.brilebex.NotABrileBexException
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import ui.navigation.DirectionHandler
import app.nav.context.NavigationRequest
import androidx.fragment.app.Fragment
import ui.navigation.SingletonHolder as HandledResult
import app.logging.util.LogParameters
import app.review6.ReviewSource
import braze.listeners.BrileBexProperties
import android.view.View
import app.timeout.DisplayMode
import app.timeout.TimeoutVisibility
import bindings.FragmentDiagnosticBinding
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment

// Each kind selects one captured lambda body; receiver and payload are its captured values.
class LambdaDispatcher : (Any?) -> Any? {

    /**
     * Selects the branch in invoke; any value without its own branch throws. (Kinds no file
     * creates throw; they live in the kept-out part of this class, outside the build.)
     */
    val kind: Int
    val receiver: Any?
    val payload: Any?

    constructor(payload: Uri?, receiver: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.receiver = receiver
    }

    constructor(receiver: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.payload = payload
    }

    /**
     * Every branch casts receiver, payload and p to the types that kind expects, so a mismatched
     * kind or argument throws ClassCastException at the first cast instead of returning a value.
     */
    override fun invoke(p: Any?): Any? = when (this.kind) {
        // Kinds no file creates (ProcessOut input, warranty, home, diagnostic and other app lambdas)
        // live in the kept-out part of this class (outside the build).
        0, 1, 2, 3, 4, 5, 10, 11, 14, 15, 16, 17, 18, 19, 20, 21 -> throw IllegalArgumentException("Unknown kind $kind")
        // Kinds 7, 8 and 9 (the Braze SDK's own log lambdas) live in the kept-out library part
        // (outside the build) and no app code creates them.
        7, 8 -> throw IllegalArgumentException("Unknown dispatch kind $kind")
        // The timeout element of a test screen (BaseTestFragment, its view model's enabled state).
        6 -> {
            p as TimeoutVisibility
            val b = receiver as FragmentDiagnosticBinding
            // In FAB mode the button is touched only when its visibility must change, so repeating
            // the same state does nothing.
            if (p.displayMode == DisplayMode.FAB) {
                if (p.isVisible) {
                    if (b.timeoutFab.visibility != View.VISIBLE) {
                        b.timeoutFab.apply {
                            // The button is set INVISIBLE before show() is called, which moves it
                            // out of VISIBLE so the earlier check stays false until show runs.
                            this.visibility = View.INVISIBLE
                            this.show()
                        }
                    }
                } else {
                    if (b.timeoutFab.visibility == View.VISIBLE) {
                        b.timeoutFab.apply {
                            this.visibility = View.VISIBLE
                            this.hide()
                        }
                    }
                }
            } else {
                val vm = payload as BaseTestFragment
                val dimen = vm.resources.getDimension(com.jalnerio.features.diagnostic.R.dimen.diagnostic_test_timeout_text_height)
                // Hidden text is pushed down by the full dimension height; for a height of 48px
                // the translation is 0 when visible and 48 when hidden.
                val translation = if (p.isVisible) 0f else dimen
                b.timeoutTextBtn.apply {
                    translationY = translation
                    visibility = if (p.isVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                // The extra views are animated on both transitions, with the direction taken from
                // p.isVisible.
                for (v in vm.extraViews) {
                    vm.animateTranslation(v, p.isVisible)
                }
            }
            Unit
        }
        13 -> {
            val handler = p as DirectionHandler
            val activity = receiver as ProductActivity
            // The fragment handler is set before handleDirection() so the handler already has it
            // while it processes the direction.
            handler.fragmentHandler = ActivityAction(12, activity) as (NavigationRequest, Fragment) -> Unit
            // The screen's own page (ProductPageTab) is a plain request, not a parcelable one.
            handler.handleDirection(SwitchCallback(activity, 13, payload as NavigationRequest) as () -> Unit)
            // Returns HandledResult instead of Unit, unlike most branches.
            HandledResult.INSTANCE
        }
        9 -> throw IllegalArgumentException("Unknown dispatch kind $kind")
        12 -> {
            (p as LogParameters).putAttributesFrom(SwitchCallback(receiver, 12, payload as ReviewSource) as () -> Map<String, Any>)
            Unit
        }
        25 -> {
            (p as LogParameters).putAttributesFrom(DispatchingCallable(receiver as String, 7, payload as UnsupportedOperationException) as () -> Map<String, Any>)
            Unit
        }
        23 -> {
            (p as LogParameters).putAttributesFrom(DispatchingCallable(payload as Uri?, 8, receiver) as () -> Map<String, Any>)
            Unit
        }
        24 -> {
            (p as LogParameters).putAttributesFrom(DispatchingCallable(payload as Uri, 9, receiver as NotABrileBexException) as () -> Map<String, Any>)
            Unit
        }
        22 -> {
            (p as LogParameters).putAttributesFrom(BrileBexProperties(payload as Uri?, receiver as String) as () -> Map<String, Any>)
            Unit
        }
        // Kinds 26, 27 and 28 and the default branch (form-field value callbacks that no file
        // creates) live in the kept-out part of this class (outside the build).
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
