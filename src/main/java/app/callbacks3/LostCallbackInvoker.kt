/*
 * Runs parameterless callbacks by kind. Each instance binds one kind to a payload, and invoke
 * casts the payload to the type that kind expects and acts on it. Kinds send help-link events
 * through view models, build diagnostic test parameters, forward click and check-change handlers,
 * create a dashed Paint and list a screen's views. Return values vary by kind (Unit, Paint, view
 * array or map), and an unknown kind throws IllegalArgumentException.
 */
package app.callbacks3

import android.bluetooth.BluetoothManager
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Parcelable
import android.view.View
import app.bluetooth.BluetoothAdapterProvider
import app.callbackholders.ActionCallbacks
import app.checkboxes.CheckboxItem
import app.checkboxes.ToggleItem
import app.clickables.ClickableItem
import app.content.ContentLoaderViewModel
import app.buyback.counteroffer.CounterOfferViewModel
import app.counteroffer.events.OpenHelpLinkEvent
import app.diagnostic.DiagnosticRouter
import app.device.capability.Diagnostic
import app.dimens.DimenResourceIds
import app.serialization.LiveDataUtils
import app.market.PersistedMarket
import app.origin.Origin
import app.shipping.events.OpenLinkEvent
import app.resources10.StringResourceIds
import app.touchinput.TouchInputStarterActions
import com.jalnerio.design.system.widget.BulletPointParagraph
import com.jalnerio.design.system.widget.DashLineView
import com.jalnerio.design.system.widget.ListRowCardView
import com.jalnerio.design.system.widget.action.RevolveLinkView
import com.jalnerio.features.buyback.mysales.shipitem.steps.shipping.ui.ShipItemStepShippingFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.speakers.SpeakersTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.voicecall.VoiceCallTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.MultiChoiceTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.touchscreen.ui.TouchScreenTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.vibrator.ui.VibratorTestFragment
import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity
import com.jalnerio.shared.components.bundlebanner.ui.BundleBannerFragment
import com.google.android.gms.internal.measurement.V1_2

/**
 * The kinds of the R8 lambda group CallbackInvoker that no file creates (app callbacks), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 */
class LostCallbackInvoker(
    val kind: Int,
    val payload: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = payload as ShippingStepViewModel
                // Kind 0 resolves the QR code instruction link from string resources and hands it,
                // as an OpenLinkEvent, to LiveDataUtils.sendEvent with the view model and its
                // content live data.
                LiveDataUtils.sendEvent(
                    viewModel,
                    viewModel.contentLiveData,
                    OpenLinkEvent(
                        viewModel.resources.getString(
                            StringResourceIds.buyback_confirmation_instruction_qr_code_link
                        )
                    )
                )
                return Unit
            }
            1 -> {
                val it = payload as SpeakersTestSuiteFragment
                // Kinds 1, 5, 6 and 18 all pass the fragment's test parameters to the same helper
                // and return its result.
                return V1_2.z0(it.testParameters())
            }
            2 -> {
                val speakerTestEvent = payload as TouchInputStarterActions
                speakerTestEvent.onStart.invoke()
                return Unit
            }
            4 -> {
                val context = (payload as BluetoothAdapterProvider).context
                // Kind 4 takes the adapter from the system BluetoothManager of the provider's
                // context; the platform returns null on devices without Bluetooth.
                return (context.getSystemService(BluetoothManager::class.java) as BluetoothManager).adapter
            }
            5 -> {
                val it = payload as VoiceCallTestSuiteFragment
                return V1_2.z0(it.testParameters())
            }
            6 -> {
                val it = payload as TouchScreenTestFragment
                return V1_2.z0(it.testParameters())
            }
            11 -> {
                val view = payload as DashLineView
                // Kind 11 builds a stroke Paint whose dash and gap share one length, starting at
                // phase 0. For example, a dashLength of 4f draws 4 on and 4 off, with
                // anti-aliasing on.
                return Paint().apply {
                    color = view.strokeColor
                    style = Paint.Style.STROKE
                    val dashLength = view.dashLength
                    pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0f)
                    strokeWidth = view.strokeWidth
                    isAntiAlias = true
                }
            }
            12 -> {
                val cardView = payload as ListRowCardView
                val onClickListener = cardView.onClickListener
                // Kinds 12 and 16 forward a click on the view to its listener and return Unit when
                // no listener is set.
                return onClickListener?.onClick(cardView) ?: Unit
            }
            13 -> {
                val it = payload as BaseTestFragment
                // The activity is read as a DiagnosticRouter only if it is one, but the final cast
                // to Diagnostic is not nullable. An activity of another type, or a null
                // diagnostic, therefore throws.
                return (it.activity as? DiagnosticRouter)
                    ?.diagnostic as Diagnostic
            }
            14 -> {
                val it = payload as DeclarativeTestFragment
                // Kinds 14 and 15 return the screen's views in a fixed order; for kind 14 the
                // content layout comes first, then the footer divider and text.
                return arrayOf<View>(
                    it.contentBinding().contentLayout,
                    it.footerBinding().footerDivider,
                    it.footerBinding().footerText
                )
            }
            15 -> {
                val fragment = payload as MultiChoiceTestFragment
                return arrayOf<View>(
                    fragment.contentBinding().header,
                    fragment.contentBinding().description,
                    fragment.contentBinding().choiceGroup,
                    fragment.contentBinding().actionButton
                )
            }
            16 -> {
                val revolveLinkView = payload as RevolveLinkView
                return revolveLinkView.clickListener?.onClick(revolveLinkView) ?: Unit
            }
            18 -> {
                val it = payload as VibratorTestFragment
                return V1_2.z0(it.testParameters())
            }
            19 -> {
                val it = payload as CounterOfferViewModel
                LiveDataUtils.sendEvent(
                    it,
                    it.contentLiveData,
                    OpenHelpLinkEvent(
                        it.resources.getString(
                            StringResourceIds.buyback_my_sales_counteroffer_modal_what_get_help_url
                        )
                    )
                )
                return Unit
            }
            20 -> {
                val owner = payload as ContentLoaderViewModel
                // Kind 20 starts the view model's load and returns Unit.
                owner.load()
                return Unit
            }
            22 -> {
                val fragment = payload as ActionCallbacks
                // Kinds 22 and 25 run the stored click action.
                fragment.onClick.invoke()
                return Unit
            }
            23 -> {
                val checkbox = payload as CheckboxItem
                // Kinds 23 and 24 report the opposite of the current checked value; for example,
                // true sends false. Checked itself is not changed here.
                checkbox.onCheckChanged.invoke(checkbox.checked.not())
                return Unit
            }
            24 -> {
                val checkbox = payload as ToggleItem
                checkbox.onCheckChanged.invoke(checkbox.checked.not())
                return Unit
            }
            25 -> {
                val it = payload as ClickableItem
                it.onClick.invoke()
                return Unit
            }
            26 -> {
                val barrel = payload as Origin
                // Kind 26 wraps the origin in a one-entry map under the key origin.
                return mapOf("origin" to barrel)
            }
        else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

