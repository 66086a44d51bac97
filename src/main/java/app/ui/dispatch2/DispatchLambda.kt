package app.ui.dispatch2

import android.view.View

import buttons.ButtonBindings
import app.checkout5.CartEmpty
import app.checkout5.FilterBase
import app.checkout5.FilterContract
import app.checkout5.NoNetwork
import app.checkout5.ShowList
import app.checkout5.SwapButEmptyCart
import cart.ui.setup.CartLayoutChangeListener
// Kind 23's search event is the one SearchViewModelBase.onEvent takes.
import comparison.state.OnSearchQueryChange as SearchEvent
import app.shop.search.SearchViewModelBase
import buyback.identitydocument.IdentityDocumentTypeList
import identitypreview.IdentityPreviewState
import model.ResultsModel
// Kind 16's lost preferences states are the newsletter preferences screen's app.deals states: its view
// model (the BaseScreenViewModel AccountPreferencesActivity observes) starts with DealsEmptyState and
// replaces it with SuccessState(items) or ErrorState(error content) once loading ends.
import app.deals.SuccessState as PreferencesContent
import app.deals.ErrorState as PreferencesError
import app.deals.DealsEmptyState as PreferencesLoading
import app.deals.DealsItem as PreferencesState
// Kind 15's funnel state is the stepper state FunnelViewModel publishes for this activity.
import shipitem.funnel.ShipItemFunnelProgressUiState as ShipItemFunnelUiState

import com.jalnerio.design.system.widget.stepper.StepperNavBar
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.identity.ui.picker.BelvoZaPickerFragment
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity
import com.jalnerio.features.ecommerce.cart.ui.CartFragment
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import com.jalnerio.features.health.management.diagnosis.tests.result.DiagnosisResultActivity
import diagnostic.model.TaskOutcome
import diagnostic.sensor.ProximitySensorTest
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus


import kotlin.Unit

/**
 * Runs the UI callback selected by [kind] against the captured [target].
 */
class DispatchLambda(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
  /**
   * Each branch casts value and target to the types that kind expects, so a mismatched pair fails
   * with a ClassCastException rather than being ignored. Every branch returns either Unit or a
   * result the caller reads: a Boolean for kinds 1, 14 and 24, a document for 19, and a binding
   * for 22.
   */
  override fun invoke(value: Any?): Any? {
    val captured = target
    when (kind) {
      0 -> {
        val state = value as IdentityDocumentTypeList
        val items = state.items
        val fragment = captured as BelvoZaPickerFragment
        fragment.adapter.submitList(items as List<Any>)

        val button = fragment.binding.belvoZaInformationNextButton
        ButtonBindings.bindState(button, state.button)
        return Unit
      }
      5 -> {
        // This version's preview: its binding holds only the list, whose rows are the document
        // names (DiffCallback 10 compares Strings); there is no modify button to bind.
        val state = value as IdentityPreviewState
        val fragment = captured as BelvoZaPreviewFragment
        fragment.adapter.submitList(state.documentNames)
        return Unit
      }
      10 -> {
        // This version's results screen: DiagnosisResultViewModel publishes a ResultsModel, the rows
        // of the tests that ran, which the results block's list shows.
        val state = value as ResultsModel
        val activity = captured as DiagnosisResultActivity
        activity.resultsAdapter.submitList(state.content.items)
        activity.tipsAdapter.submitList(state.content.tips)
        return Unit
      }
      13 -> {
        // This version's cart states (app.checkout5): ShowList and SwapButEmptyCart fill the section
        // adapters, CartEmpty and NoNetwork the two content blocks.
        val state = value as FilterContract
        val fragment = captured as CartFragment
        // Guess: none of these states is a loading one (the presenter's loading flag goes through
        // bindProgress), so each state hides the skeleton, which puts the list's adapter back.
        fragment.adapterResult?.hide()

        val binding = fragment.binding
        // Guess: the list shows for the two list states only.
        binding.recyclerView.visibility = if (state is FilterBase) View.VISIBLE else View.GONE
        // The error block is either given its content (bind) or hidden (hide), so its content and
        // visibility stay in step.
        if (state is NoNetwork) {
          binding.errorView.bind(state.params)
        } else {
          binding.errorView.hide()
        }

        val isEmptyCart = state is CartEmpty
        if (state is CartEmpty) {
          binding.cartEmpty.setOnButtonClick { state.onClick() }
        } else if (state is ShowList || state is SwapButEmptyCart) {
          // Adapters are filled only once the root has finished layout. Otherwise the listener keeps
          // the state and applies it after the next layout pass; 0 is the full list, 1 the empty
          // cart with a swap.
          val listener = CartLayoutChangeListener(fragment, if (state is ShowList) 0 else 1, state)
          val root = binding.root
          if (root.isLaidOut && !root.isLayoutRequested) {
            listener.onLayoutChange(root, 0, 0, 0, 0, 0, 0, 0, 0)
          } else {
            root.addOnLayoutChangeListener(listener)
          }
        }

        binding.cartEmpty.visibility = if (isEmptyCart) View.VISIBLE else View.GONE

        // The up arrow shows for every state except the empty cart.
        val activity = fragment.requireActivity() as BaseActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(!isEmptyCart)
        return Unit
      }
      15 -> {
        val state = value as ShipItemFunnelUiState
        val binding = (captured as BuybackShipItemFunnelActivity).binding
        val stepper = state.stepperUiState
        binding.stepperNavBar.setStepper(stepper)
        return Unit
      }
      16 -> {
        val state = value as PreferencesState
        val activity = captured as AccountPreferencesActivity
        val preferencesProgress = activity.requireBinding().preferencesProgress
        preferencesProgress.visibility = if (state is PreferencesLoading) View.VISIBLE else View.GONE
        val preferencesStateView = activity.requireBinding().preferencesStateView
        val isError = state is PreferencesError
        preferencesStateView.visibility = if (isError) View.VISIBLE else View.GONE

        // The adapter is updated only for content. Loading and error states keep the last list.
        if (state is PreferencesContent) {
          val items = state.items
          activity.preferencesAdapter.submitList(items)
        }

        // The error view is both made visible and given the error (the content block's bind), or
        // hidden (its hide), so its content and visibility stay in step.
        if (isError) {
          activity.requireBinding().preferencesStateView.bind((state as PreferencesError).error)
        } else {
          activity.requireBinding().preferencesStateView.hide()
        }
        return Unit
      }
      // A proximity reading (true when something is near) for the proximity test; seeing both
      // states passes it. The first commit's body, written for another version of the test, is in
      // LostDispatchLambda.
      17 -> {
        val isNear = value as Boolean
        val test = captured as ProximitySensorTest
        // Guess: the built test's two flags are the two states seen, near and far.
        if (isNear) {
          test.proximityAlertShown = true
        } else {
          test.sensorRunning = true
        }
        if (test.proximityAlertShown && test.sensorRunning) {
          // The callback is detached first, so later readings do not complete the test twice.
          test.sensor.callback = null
          test.diagnosticCheck.appendToTestResult(true)
          test.updateStatus(status = TaskOutcome.SUCCESS)
        }
        return Unit
      }
      23 -> {
        val event = value as SearchEvent
        ((captured as DirectSearchActivity).viewModel.value as SearchViewModelBase).onEvent(event)
        return Unit
      }
      else -> throw IllegalArgumentException("Unknown kind")
    }
  }
}
