package app.ui.dispatch2

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import bindings.ResultsHeaderBinding
import buttons.ButtonBindings
import cards.CardBinding
import cartstate.CartContent
import app.checkout5.CartEmpty
import cartstate.CartError
import cartstate.CartLoading
import cartstate.CartPartialContent
import cartstate.CartState
import cartstate.CartUnavailable
import cart.ui.setup.CartLayoutChangeListener
import diagnosisbindings.TipsSectionBinding
import diagnosis.ui.DiagnosisResultUiState
import directsearch.SearchEvent
import buyback.identitydocument.IdentityDocumentTypeList
import identitypreview.IdentityPreviewState
// Kind 16's lost preferences states are the newsletter preferences screen's app.deals states: its view
// model (the BaseScreenViewModel AccountPreferencesActivity observes) starts with DealsEmptyState and
// replaces it with SuccessState(items) or ErrorState(error content) once loading ends.
import app.deals.SuccessState as PreferencesContent
import app.deals.ErrorState as PreferencesError
import app.deals.DealsEmptyState as PreferencesLoading
import app.deals.DealsItem as PreferencesState
import shipitem.ShipItemFunnelUiState
import uiext.ViewShapes
import uikit.UiHelpers

import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import com.jalnerio.design.system.widget.stepper.StepperNavBar
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.identity.ui.picker.BelvoZaPickerFragment
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity
import com.jalnerio.features.ecommerce.cart.ui.CartFragment
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import com.jalnerio.features.health.management.diagnosis.tests.result.DiagnosisResultActivity
import com.google.android.gms.internal.measurement.O1_2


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
    // 8 is the value of View.GONE and 0 is View.VISIBLE. The visibility assignments below use
    // these raw numbers.
    val goneVisibility = 8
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
        val state = value as IdentityPreviewState
        val fragment = captured as BelvoZaPreviewFragment
        fragment.adapter.submitList(state.documentNames)

        val button = fragment.binding.belvoZaInformationModifyButton
        ButtonBindings.bindState(button, state.button)
        return Unit
      }
      10 -> {
        val state = value as DiagnosisResultUiState
        val activity = captured as DiagnosisResultActivity
        val binding = activity.binding
        binding.titleLbl.text = state.title
        val cta = binding.cta as RevolveButtonView
        ButtonBindings.bindState(cta, state.cta)
        val resultsTitle = (binding.resultsHeader as ResultsHeaderBinding).titleView as TextView
        val results = state.results
        resultsTitle.text = results.title
        activity.resultsAdapter.submitList(results.items)
        val mrPipTip = binding.mrPipTip as CardBinding
        val tipTitle = mrPipTip.titleView as TextView
        val tip = state.mrPipTip
        tipTitle.text = tip.title
        (mrPipTip.subtitleView as TextView).text = tip.message
        val armImage = mrPipTip.secondaryView as ImageView
        O1_2.D(armImage, tip.armImage)
        val bodyImage = mrPipTip.tertiaryView as ImageView
        O1_2.D(bodyImage, tip.bodyImage)
        val linearLayout = mrPipTip.primaryView as LinearLayout
        ViewShapes.roundCorners(linearLayout, design.R.dimen.card_radius)
        // All six animators run together under one decelerate interpolator. The body and arm
        // images play intro, bounce and settle at the same time, and this restarts on every state
        // update.
        val list = ArrayList<Animator>()
        list.add(UiHelpers.introAnimator(bodyImage))
        list.add(UiHelpers.introAnimator(armImage))
        list.add(UiHelpers.bounceAnimator(bodyImage))
        list.add(UiHelpers.bounceAnimator(armImage))
        list.add(UiHelpers.settleAnimator(bodyImage))
        list.add(UiHelpers.settleAnimator(armImage))
        val set = AnimatorSet()
        set.interpolator = DecelerateInterpolator()
        set.playTogether(list)
        set.start()
        val repairCard = binding.repairCard as CardBinding
        val repairRoot = repairCard.root as ConstraintLayout
        val howToRepair = state.howToRepair
        // The repair card is shown only when howToRepair is present. Its fields are bound only in
        // that case, so they may keep earlier text while hidden.
        repairRoot.visibility = if (howToRepair != null) 0 else goneVisibility
        if (howToRepair != null) {
          (repairCard.titleView as TextView).text = howToRepair.title
          (repairCard.subtitleView as RevolveTagView).setText(howToRepair.tag)
          val repairButton = repairCard.primaryView as RevolveButtonView
          ButtonBindings.bindState(repairButton, howToRepair.button)
          (repairCard.secondaryView as TextView).text = howToRepair.description
          (repairCard.tertiaryView as TextView).text = howToRepair.caption
          ViewShapes.roundCorners(repairRoot, design.R.dimen.card_radius)
        }
        val tipsTitle = (binding.tipsSection as TipsSectionBinding).titleLbl
        val tips = state.tips
        tipsTitle.text = tips.title
        activity.tipsAdapter.submitList(tips.items)
        return Unit
      }
      13 -> {
        val state = value as CartState
        val fragment = captured as CartFragment
        val isLoading = state is CartLoading
        if (isLoading) {
          fragment.skeleton.show()
        } else {
          // The content adapter is set before the skeleton is hidden, so the list has real rows
          // when the placeholder goes away.
          val skeleton = fragment.skeleton
          skeleton.adapter = fragment.contentAdapter
          skeleton.hide()
        }

        val recyclerView = fragment.requireBinding().recyclerView
        recyclerView.visibility = if (!isLoading && state !is CartUnavailable) 8 else 0
        val cartBinding = fragment.requireBinding()
        val errorState = state as? CartError
        val errorContent = errorState?.content
        cartBinding.errorBlock.bind(errorContent)

        fragment.requireBinding()
        val isEmptyCart = state is CartEmpty
        if (isEmptyCart) {
          val emptyBinding = fragment.requireBinding()
          val emptyAction = (state as CartEmpty).emptyAction
          emptyBinding.cartEmpty.setOnButtonClick(emptyAction)
        } else if (state is CartContent) {
          val root = fragment.requireBinding().root
          // Adapters are filled only once the root has finished layout. Otherwise a
          // CartLayoutChangeListener keeps the state and applies it after the next layout pass.
          if (root.isLaidOut && !root.isLayoutRequested) {
            val itemsAdapter = fragment.itemsAdapter()
            itemsAdapter.submitList(state.items)
            // Single values such as summary, header and recommendations go through D_2.i, while
            // collection-valued fields go through C_2.b, so each adapter receives a list.
            fragment.summaryAdapter().submitList(listOfNotNull(state.summary))
            fragment.bottomAdapter().submitList(state.bottomItems)
            fragment.headerAdapter().submitList(listOfNotNull(state.header))
            fragment.offersAdapter().submitList(listOf(state.offers))
            fragment.recommendationsAdapter().submitList(listOfNotNull(state.recommendations))
            fragment.extrasAdapter().submitList(listOf(state.extras))
          } else {
            // The 0 passed here and the 1 for partial content tell the listener which of the two
            // cart states it is holding.
            root.addOnLayoutChangeListener(CartLayoutChangeListener(fragment, 0, state))
          }
        } else if (state is CartPartialContent) {
          val root = fragment.requireBinding().root
          if (root.isLaidOut && !root.isLayoutRequested) {
            val headerAdapter = fragment.headerAdapter()
            headerAdapter.submitList(listOfNotNull(state.header))
            val itemsAdapter = fragment.itemsAdapter()
            val items = state.items
            // A partial cart may carry no items. Null becomes an empty list, so the items adapter
            // is cleared rather than left showing stale rows.
            itemsAdapter.submitList(items ?: emptyList())
            // Partial content fills only the header, items and bottom sections. The other adapters
            // are emptied so nothing from an earlier full cart stays on screen.
            fragment.summaryAdapter().submitList(emptyList())
            fragment.bottomAdapter().submitList(state.bottomItems)
            fragment.offersAdapter().submitList(emptyList())
            fragment.recommendationsAdapter().submitList(emptyList())
            fragment.extrasAdapter().submitList(emptyList())
          } else {
            root.addOnLayoutChangeListener(CartLayoutChangeListener(fragment, 1, state))
          }
        }

        val cartEmpty = fragment.requireBinding().cartEmpty
        cartEmpty.visibility = if (isEmptyCart) 0 else goneVisibility

        // The up arrow shows for every state except the empty cart.
        val showHomeAsUp = !isEmptyCart
        val activity = fragment.requireActivity() as BaseActivity
        val supportActionBar = activity.supportActionBar
        supportActionBar?.o(showHomeAsUp)
        return Unit
      }
      15 -> {
        val state = value as ShipItemFunnelUiState
        val binding = (captured as BuybackShipItemFunnelActivity).binding
        val stepper = state.stepper
        (binding.mainView as StepperNavBar).setSteps(stepper)
        return Unit
      }
      16 -> {
        val state = value as PreferencesState
        val activity = captured as AccountPreferencesActivity
        val preferencesProgress = activity.requireBinding().preferencesProgress
        preferencesProgress.visibility = if (state is PreferencesLoading) 0 else 8
        val preferencesStateView = activity.requireBinding().preferencesStateView
        val isError = state is PreferencesError
        preferencesStateView.visibility = if (isError) 0 else goneVisibility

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
      23 -> {
        val event = value as SearchEvent
        (captured as DirectSearchActivity).viewModel.onEvent(event)
        return Unit
      }
      else -> throw IllegalArgumentException("Unknown kind")
    }
  }
}
