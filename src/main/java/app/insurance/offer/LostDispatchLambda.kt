/*
 * Routes one callback argument to a handler chosen by id. Both the argument and the stored target
 * are cast to the types that id expects, so a mismatched pairing fails with ClassCastException and
 * an unknown id throws IllegalArgumentException. Most handlers either bind an observed UI state to
 * the views of a fragment or activity, or forward a toggled Boolean to an item's callback. Every
 * branch returns Unit. Handler 0 registers a DispatchLambda with id 1 on the terms LiveData, with
 * the binding as target, which is the pairing handler 1 here expects.
 */
package app.insurance.offer

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import app.actions.BuybackBankingLoadingState
import app.actions.BuybackBankingViewState
import app.buyback.banking.BuybackBankingPreviewUiState
import app.buyback.binding.FragmentBuybackBankingPreviewBinding
import app.buyback.counteroffer.FragmentBuybackRejectCounterOfferBinding
import app.callbacks.LazyReducerHolder
import app.checkout.viewmodel.ProductCustomizationViewModel
import app.connectivity.ConnectivityStep
import app.designsystem.toast.ToastActionClickListener
import app.diagnosis.PageLoadLoop
import app.diagnosis.PageLoader
import app.diagnosis.state.DiagnosisUiState
import app.diagnosis.viewmodel.DiagnosisViewModel
import app.dispatch.EventDispatcher
import app.favorites.screen.FavoriteItemUiState
import app.favorites.screen.ToggleMode
import app.keyboard.KeyboardAction
import app.observer.ObserverAdapter
import app.picker.PickerChipUiState
import app.product.content.PickerBatteryUI
import app.product.content.PickerItemUI
import app.resources5.ResourceIds
import app.payment8.UiActionRunnable
import app.scroll.OffsetScroller
import app.sharing.ShareTextBuilder
import app.state.ViewStateHolder
import app.toggle.ToggleHolder
import app.ui.compose4.RevolveInputFileUploadState
import app.ui.error.ErrorView
import app.ui.views.InsuranceOptionsBinding
import app.util3.AppUtils
import app.util3.RevolveButtonViewState
import buyback.rejectcounteroffer.BuybackRejectCounterOfferUiState
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.buyback.banking.ui.BuybackBankingActivity
import com.jalnerio.features.buyback.banking.ui.preview.BuybackBankingPreviewFragment
import com.jalnerio.features.buyback.mysales.counteroffer.reject.ui.BuybackRejectCounterOfferFragment
import com.jalnerio.features.cart.product.options.insurances.ui.InsuranceOptionsFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestSuiteFragment
import com.jalnerio.features.ecommerce.reviews.collection.ui.ReviewCollectionFunnelActivity
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity
import com.jalnerio.solbenia.ui.PushNotifPermissionRationaleActivity
import com.jalnerio.shared.components.favorites.button.FavoriteButton
import com.google.android.gms.internal.measurement.V1_2
import diagnostic.camera.CameraPermissionStepViewModel
import diagnostic.model.ConsentState
import diagnostic.model.TaskOutcome
import event.SingleUseEvent
import insurance.offer.InsuranceOfferScreenState
import privacy.settings.CategoryItem
import privacy.settings.CheckboxItem
import privacy.settings.PrivacySettingsScreen
import privacy.settings.SdkItem
import com.bumptech.glide.d_2

/**
 * Ids 0, 1, 3-6, 8-13, 15, 19, 22, 23, 25 and 27 of the R8-merged listener group DispatchLambda of
 * this package, moved out of it with their bodies unchanged: screen-state observers and toggle
 * callbacks that no file constructs the group with (kept there: every id with a construction,
 * including the lost-name alias PermissionResultHandler, and id 7, the student offer's card, which
 * RendaViaActivity constructs). Kept out of the build.
 */
class LostDispatchLambda(@JvmField val id: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    /**
     * The cast of handler 25's argument to a Map of String to Boolean is unchecked at runtime,
     * which is what the suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (id) {
            // Shows a loaded insurance offer screen. It hides the progress bar, fills the toolbar
            // and footer, highlights part of the title, observes the terms button state and
            // rebuilds the offer cards.
            0 -> {
                val state = o as InsuranceOfferScreenState
                val fragment = target as InsuranceOptionsFragment
                // The binding comes from the fragment's first delegated property; handlers 3 and
                // 13 fetch theirs the same way from their own fragments.
                val binding = fragment.bindingDelegate.getValue(fragment, InsuranceOptionsFragment.delegatedProperties[0]) as InsuranceOptionsBinding
                binding.progressBar.visibility = View.GONE
                fragment.toolbar.setTitle(state.header.title)
                val header = state.header
                binding.insurancesFooterTitle.setText(header.subtitle as CharSequence)
                val color = d_2.n(fragment.requireContext(), ResourceIds.text_static_default_hi)
                val text = header.text
                // Only one text is highlighted, but the loop works for any list.
                val textsToColor = listOf(header.textToColor)
                // Colours the first occurrence of each highlighted text
                val spannable = SpannableString(text)
                for (textToColor in textsToColor) {
                    // indexOf finds only the first match and gives -1 when the text is absent,
                    // which skips the span. For text "Protect your phone" and "phone", start is 13
                    // and end is 18. range.last equals end, so the span covers characters 13 to
                    // 18, the whole word.
                    val start = text.indexOf(textToColor)
                    val end = textToColor.length + start
                    if (start > -1) {
                        val range = IntRange(start, end)
                        spannable.setSpan(ForegroundColorSpan(color), start, range.last, 17)
                    }
                }
                binding.insurancesTitle.setText(spannable)
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // The observer is bound to the view lifecycle owner, so LiveData stops delivering
                // to it once the fragment's view is destroyed.
                state.termsLiveData.observe(viewLifecycleOwner, ObserverAdapter(DispatchLambda(1, binding)))
                val container = binding.insurancesContainer
                // Clearing first makes each new state rebuild the cards instead of appending to
                // those of the previous state.
                container.removeAllViews()
                for (offer in state.offers) {
                    val cardView = InsuranceCardView(fragment.requireContext())
                    cardView.bindUiState(offer)
                    container.addView(cardView)
                }
                Unit
            }
            1 -> {
                val buttonState = o as RevolveButtonViewState?
                val ignoreButton = (target as InsuranceOptionsBinding).ignoreButton
                // The button state must be non-null; a null value fails at the !! before any
                // binding.
                AppUtils.bindRevolveButton(ignoreButton, buttonState!!, true)
                Unit
            }
            3 -> {
                // Binds the reject button from its state. The not-yet link's title, click handling
                // and ShareTextBuilder setup all come from one link state.
                val state = o as BuybackRejectCounterOfferUiState
                val fragment = target as BuybackRejectCounterOfferFragment
                val binding = fragment.bindingDelegate.getValue(fragment, BuybackRejectCounterOfferFragment.delegatedProperties[0]) as FragmentBuybackRejectCounterOfferBinding
                AppUtils.bindRevolveButton(binding.rejectButton, state.rejectButton, true)
                val notYetButton = binding.notYetButton
                val linkState = state.notYetButton
                notYetButton.setText(linkState.title)
                notYetButton.setOnClickListener(ToastActionClickListener(linkState, 3))
                ShareTextBuilder.bindButton(notYetButton, linkState)
                Unit
            }
            // Ids 4, 5 and 6 differ only in the item type whose onToggled gets the new checked
            // value.
            4 -> {
                val checked = o as Boolean
                (target as CategoryItem).onToggled.invoke(checked)
                Unit
            }
            5 -> {
                val checked = o as Boolean
                (target as CheckboxItem).onToggled.invoke(checked)
                Unit
            }
            6 -> {
                val checked = o as Boolean
                (target as SdkItem).onToggled.invoke(checked)
                Unit
            }
            8 -> {
                // State is restored only on true; false does nothing.
                if (o as Boolean) {
                    (target as ViewStateHolder).restoreState()
                }
                Unit
            }
            9 -> {
                val event = o as SingleUseEvent
                (target as EventDispatcher).events.setValue(event)
                Unit
            }
            10 -> {
                val state = o as BuybackBankingViewState
                // The loading view shows only for BuybackBankingLoadingState; every other state
                // hides it.
                val loading = (target as BuybackBankingActivity).binding.loading
                loading.visibility = if (state is BuybackBankingLoadingState) View.VISIBLE else View.GONE
                Unit
            }
            11 -> {
                val event = o as SingleUseEvent
                (target as PrivacySettingsScreen).mediator.setValue(event)
                Unit
            }
            12 -> {
                val button = o as FavoriteButton
                val state = target as FavoriteItemUiState
                // animate is taken before updateMode, so a state in ON_ANIMATE animates this once
                // while its mode moves to ON. A later call in ON then gives updateChecked(true,
                // false), and OFF gives (false, false).
                val animate = state.mode == ToggleMode.ON_ANIMATE
                if (animate) {
                    state.updateMode(ToggleMode.ON)
                }
                // checked is read after updateMode and is true for every mode except OFF.
                button.updateChecked(state.mode != ToggleMode.OFF, animate)
                Unit
            }
            13 -> {
                val state = o as BuybackBankingPreviewUiState
                val fragment = target as BuybackBankingPreviewFragment
                // The line list goes to the adapter before the modify button is bound from the
                // same state.
                fragment.adapter.submitList(state.lines)
                val binding = fragment.bindingDelegate.getValue(fragment, BuybackBankingPreviewFragment.delegatedProperties[0]) as FragmentBuybackBankingPreviewBinding
                ErrorView.bindButton(binding.buybackBankingInformationModifyButton, state.button)
                Unit
            }
            15 -> {
                val proToggled = o as Boolean
                val viewModel = target as ProductCustomizationViewModel
                // Loading and the pro flag are set before the reload, so the load starts with them
                // in place. The battery picker is selected, and the current product and grade ids
                // are reused, so only the toggle differs from the previous load.
                viewModel.isLoading.setValue(true)
                viewModel.isProToggled = proToggled
                viewModel.selectedPicker.setValue("battery_item_id")
                val session = viewModel.session
                viewModel.blockingLoadProduct(session.currentProductId, session.currentGradeId, null, false)
                Unit
            }
            19 -> {
                val checked = o as Boolean
                (target as FavoriteButton).setChecked(checked)
                Unit
            }
            22 -> {
                val step = o as ConnectivityStep
                val fragment = target as ConnectivityTestSuiteFragment
                // Only the PERMISSION step shows the permission fragment. Every other step shows
                // the test fragment, with a new instance each time.
                if (step == ConnectivityStep.PERMISSION) {
                    fragment.showTestFragment(ConnectivityPermissionFragment())
                } else {
                    fragment.showTestFragment(ConnectivityTestFragment())
                }
                Unit
            }
            23 -> {
                val checked = o as Boolean
                (target as PickerBatteryUI).onToggle.invoke(checked)
                Unit
            }
            25 -> {
                val permissionStates = o as Map<String, Boolean>
                // The map is passed unchanged, together with the activity's view model.
                V1_2.y0((target as ReviewCollectionFunnelActivity).viewModel, permissionStates)
                Unit
            }
            27 -> {
                // A null text is passed straight to setText.
                val text = o as String?
                (target as PushNotifPermissionRationaleActivity).binding.titleText.setText(text)
                Unit
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}

