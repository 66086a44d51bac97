/*
 * Implements one Function1 whose behaviour is picked by id. target holds the object each branch
 * works on, and the argument is cast to what that branch expects. Branches 16, 18 and 24 fill
 * accessibility properties on a SemanticsPropertyReceiver. Branch 20 shows or hides the soft
 * keyboard for a view, and branch 21 applies a scroll delta to an OffsetScroller and returns the
 * amount used. Any other id sets a ToggleHolder's checked state and forwards it, and an id paired
 * with the wrong target type fails with ClassCastException at the casts.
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
import app.clicks.ActionClickListener
import app.connectivity.ConnectivityStep
import app.designsystem.toast.ToastActionClickListener
import app.diagnosis.PageLoadLoop
import app.diagnosis.PageLoader
import app.diagnosis.state.DiagnosisUiState
import app.diagnosis.viewmodel.DiagnosisViewModel
import app.dispatch.EventDispatcher
import app.favorites.screen.FavoriteItemUiState
import app.favorites.screen.ToggleMode
import app.gesture.ScaleHolder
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
import app.student.offer.state.RendaViaUiState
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
import com.jalnerio.features.student.offer.ui.RendaViaActivity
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

/**
 * Ids 16, 18, 20, 21, 24 and the last branch of the R8-merged listener group DispatchLambda of
 * this package, moved out of it with their bodies unchanged: library roles R8 had merged with the
 * app's (Compose semantics, keyboard action, scroll offset and toggle holders). Nothing in the app
 * constructs them. Kept out of the build.
 */
class LibraryDispatchLambda(@JvmField val id: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    /**
     * The casts are unchecked, so the id and target must be paired by whoever constructs this
     * object; every branch except 21 returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (id) {
            16 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.role = Role.Button
                val state = target as RevolveInputFileUploadState
                val helper = state.helper
                // A null helper leaves the description as the value followed by a period, a
                // newline and a space.
                receiver.contentDescription = state.value + ".\n " + (helper ?: "")
                Unit
            }
            18 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = (target as PickerChipUiState).label
                Unit
            }
            20 -> {
                val action = o as KeyboardAction
                val view = target as View
                if (action == KeyboardAction.SHOW) {
                    view.requestFocus()
                    // The keyboard work after the focus request is deferred by posting
                    // UiActionRunnable(2, view) on the view with a 200 ms delay.
                    view.postDelayed(UiActionRunnable(2, view), 200L)
                } else {
                    // Any action other than SHOW hides the soft keyboard attached to the view's
                    // window token.
                    val inputMethodManager = view.context.getSystemService(InputMethodManager::class.java) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
                Unit
            }
            21 -> {
                val delta = o as Float
                val scroller = target as OffsetScroller
                // Clamp the delta so the offset stays between the min and max values
                val consumed = if (delta < 0.0f) {
                    // With min 0, value 5 and delta -8, max(-5, -8) gives -5, so the offset can
                    // fall only to 0.
                    Math.max(scroller.minValue.intValue.toFloat() - scroller.value.intValue, delta)
                } else {
                    // With max 100, value 98 and delta 4.5, min(2, 4.5) gives 2, so the offset can
                    // rise only to 100.
                    Math.min(scroller.maxValue.intValue.toFloat() - scroller.value.intValue, delta)
                }
                // Fractions of a step carry over in remainder; with remainder 0.4 and consumed
                // 1.7, total 2.1 moves the value by 2 and keeps 0.1 for the next call.
                val total = scroller.remainder + consumed
                // toInt truncates toward zero, so a total of -1.6 moves the value by -1 and keeps
                // -0.6 as remainder.
                val whole = total.toInt()
                // A total of exactly zero leaves both the value and the remainder unchanged.
                if (Math.abs(total) > 0.0f) {
                    val value = scroller.value
                    value.intValue = value.intValue + whole
                    scroller.remainder = total - whole
                }
                // The clamped amount is returned instead of the raw delta, which tells the caller
                // how much of the scroll was used.
                consumed
            }
            24 -> {
                val receiver = o as SemanticsPropertyReceiver
                val item = target as PickerItemUI
                receiver.contentDescription = item.pickerHeaderTitle
                receiver.role = Role.RadioButton
                // selected mirrors isSelected, so accessibility services can report which radio
                // option is chosen.
                receiver.selected = item.isSelected
                Unit
            }
            else -> {
                val checked = o as Boolean
                val holder = target as ToggleHolder
                // checkedState already holds the new value when onCheckedChange runs, because the
                // state is written first.
                holder.checkedState.value = checked
                holder.onCheckedChange.invoke(checked)
                Unit
            }
        }
    }
}

