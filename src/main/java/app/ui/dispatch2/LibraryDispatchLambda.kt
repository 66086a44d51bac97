/*
 * Runs one small body per integer kind fixed at construction, as a single Function1. invoke casts
 * its argument and the captured target to the types that kind expects, then returns a Boolean or
 * Unit. Kinds 1 and 14 compare an id or key with the captured item. Kind 7 builds a chain of
 * values around an injected component and hands it to a module. Kinds 11 and 12 send a log message
 * to a scope, and kind 24 reacts to touch-down events. Any other kind throws
 * IllegalArgumentException.
 */
package app.ui.dispatch2

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.ResultsHeaderBinding
import bindings.SimpleBinding
import bottomsheet.BottomSheetUi
import buttons.ButtonBindings
import buttonstate.ButtonStateRenderer
import app.revolve.button.ButtonEmphasis
import buyback.summary.BuybackSummaryUiState
import cards.CardBinding
import cartstate.CartContent
import app.checkout5.CartEmpty
import cartstate.CartError
import cartstate.CartLoading
import cartstate.CartPartialContent
import cartstate.CartState
import cartstate.CartUnavailable
import cart.ui.setup.CartLayoutChangeListener
import checkoutcard.VisibleCardContent
import checkoutresult.CheckoutResultError
import checkoutresult.CheckoutResultLoading
import checkoutresult.CheckoutResultState
import checkoutresult.CheckoutResultSuccess
import checkoutresult.HiddenCardState
import checkoutresult.VisibleCardState
import clicks.StateClickListener
import definitions.InstanceDefinition
import diagnosisbindings.TipsSectionBinding
import diagnosis.ui.DiagnosisResultUiState
import diagnostics.PermissionState
import diagnostics.TestOutcome
import directsearch.SearchEvent
import entries.KeyedEntry
import errorviews.RetryBlockBinding
import functionality.FunctionalityCallbacks
import functionality.FunctionalityState
import funnel.FunnelViewModels
import app.identity3.DocumentType
import app.identity3.IdentityDocument2
import buyback.identitydocument.IdentityDocumentTypeList
import identitypicker.IdentityPickerDialogState
import identitypreview.IdentityPreviewState
import infoblock.InfoBlockBinder
import injection.InjectedComponent
import listitems.IdentifiedItem
import logging.LogScope
import logmessages.LogMessage
import galvevel.MicrophonePermissionViewModel
import monitoring.MonitoredEvent
import mysales.MySalesContent
import mysales.MySalesEmpty
import mysales.MySalesError
import mysales.MySalesLoading
import mysales.MySalesState
import preferences.PreferencesContent
import preferences.PreferencesError
import preferences.PreferencesLoading
import preferences.PreferencesState
import app.callbacks.PresenterCallbacks
import sensors.SensorToggleTestViewModel
import sheetactions.SheetActionClickListener
import shipitem.ShipItemFunnelUiState
import shipitemproxy.ProxyRequestHandler
import app.mvi.ViewModelOwner
import stepquestion.StepQuestionCallbacks
import stepquestion.StepQuestionState
import textviews.TextViewExtensions
import uiext.KycViewModels
import uiext.ViewShapes
import uikit.UiHelpers
import viewbindings.LinkBlockBinding
import viewbindings.MessageBlockBinding
import viewbindings.MicroTestBinding
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.data.apis.user.model.response.IdentityDocument
import com.jalnerio.data.apis.user.model.response.IdentityDocuments
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.action.RevolveLinkView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import com.jalnerio.design.system.widget.listitem.ListRowView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import com.jalnerio.design.system.widget.stepper.StepperNavBar
import com.jalnerio.ecommerce.checkout.result.CheckoutResultActivity
import com.jalnerio.ecommerce.checkout.ui.CheckoutActivity
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import com.jalnerio.features.buyback.identity.ui.picker.BelvoZaPickerFragment
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.mysales.list.ui.BuybackMySalesActivity
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.AudioWaveView
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment
import com.jalnerio.features.ecommerce.cart.ui.CartFragment
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import com.jalnerio.features.funnel.questions.pages.question.functionality.StepFunctionalityFragment
import com.jalnerio.features.funnel.questions.pages.question.step.StepQuestionStepFragment
import com.jalnerio.features.health.management.diagnosis.tests.result.DiagnosisResultActivity
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.IOException
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit

/**
 * Kinds 1, 7, 11, 12, 14 and 24 of the R8-merged lambda group DispatchLambda of this package,
 * moved out of it with their bodies unchanged: library roles R8 had merged with the app's (id
 * and key equality checks, a component injection, log-scope messages, a touch controller).
 * Nothing in the app constructs them. Kept out of the build.
 */
class LibraryDispatchLambda(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
  /**
   * Kinds 1, 14 and 24 return a Boolean and kinds 7, 11 and 12 return Unit. Neither target nor
   * value is type-checked before its cast, so a kind paired with the wrong target or argument
   * fails with ClassCastException only when invoke runs, not when the object is built.
   */
  override fun invoke(value: Any?): Any? {
    val goneVisibility = 8
    val captured = target
    // Only the six kinds below are handled. Any other value, such as 0 or 2, reaches the else
    // branch and throws IllegalArgumentException rather than returning null.
    when (kind) {
      1 -> {
        // The argument is the candidate item and the target is the item to match, so one lambda
        // object always compares against the same fixed item.
        val clap = value as IdentifiedItem
        // Equality goes through == and therefore equals, so the check is null-safe. For example,
        // ids 5 and 5 give true, while 5 and 6 give false.
        return clap.id == (captured as IdentifiedItem).id
      }
      7 -> {
        // The module arrives as the argument while the component comes from the captured target,
        // so each lambda object serves exactly one component.
        val module = value as JT.a_2
        val component = captured as InjectedComponent
        // Registers a factory definition for the captured component.
        val definition = InstanceDefinition(9, component)
        val scopeQualifier = MT.a_2.e
        val factoryKind = GT.d_2.Factory
        // The definition built just above goes into this value together with the qualifier, the
        // InjectedComponent class, a null slot, the factory kind and an empty list. The argument
        // order has to match the constructor's order.
        val beanDefinition = GT.b_2(scopeQualifier, InjectedComponent::class, null, definition, factoryKind, emptyList())
        val instanceFactory = HT.a_2(beanDefinition)
        // Each value feeds the next one: the definition goes into the bean definition, that goes
        // into the instance factory, and only the last one is passed to module.b. The steps
        // therefore cannot be reordered.
        module.b(instanceFactory)
        return Unit
      }
      11 -> {
        val logScope = value as LogScope
        val event = captured as MonitoredEvent
        // The captured event is only carried inside a LogMessage of kind 24 and is never read
        // here. The scope that receives it comes from the argument.
        logScope.message(LogMessage(24, event))
        return Unit
      }
      12 -> {
        val logScope = value as LogScope
        val exception = captured as IOException
        // Same shape as kind 11, but the captured IOException is wrapped with kind 25, so the
        // exception itself is passed to the scope and not its message text.
        logScope.message(LogMessage(25, exception))
        return Unit
      }
      14 -> {
        val entry = value as KeyedEntry
        // Works the same way as kind 1, but compares keys instead of ids. For example, keys "a"
        // and "a" give true and "a" and "b" give false.
        return entry.key == (captured as KeyedEntry).key
      }
      24 -> {
        val event = value as MotionEvent
        // Action 0 is MotionEvent.ACTION_DOWN, so only the first touch of a gesture reaches the
        // target. Move, up and cancel events skip straight to the return.
        if (event.action == 0) {
          // The target may be null, and then the down event is ignored. A non-null target must
          // also be an M1.z0_2, or the cast below throws.
          val controller = captured as M1.g1_2?
          if (controller != null) {
            (controller as M1.z0_2).a()
          }
        }
        // Returns false for every event, whether it is a down event or not and whether the target
        // is null or not.
        return false
      }
      else -> throw IllegalArgumentException("Unknown kind")
    }
  }
}

