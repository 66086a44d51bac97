/*
 * Function that writes into target according to kind. Kind 0 marks the selected picker item by
 * label. Kind 1 copies a loading flag onto the favourite button state. Any other kind launches the
 * favourite availability lookup, which sets target itself.
 */
package app.checkout.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineLauncher
import app.product.content.ContentState
import app.product.content.PickerUI
import app.review.content.ReviewContent
import app.util3.RevolveButtonViewState
import kotlinx.coroutines.launch

internal class PickerMapper(
    val owner: ProductCustomizationViewModel,
    val target: MediatorLiveData<Any?>,
    val kind: Int
) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // If the selection is null or the current state is not a ContentState, target is
                // left unchanged.
                val res = value as String? ?: return
                val res2 = owner.productCustomizationState.getValue() as? ContentState ?: return
                // Marks the item whose label matches the selection in every picker
                val pickers =
                        res2.pickers.map { picker ->
                            picker as PickerUI
                            picker.copy(
                                    batteryUI = picker.batteryUI?.copy(isChecked = owner.isNewBatterySelected, isEnabled = true),
                                    items = picker.items.map { item -> item.copy(isSelected = item.label == res) }
                            )
                        }
                val next = res2.copy(pickers = pickers)
                target.setValue(next)
            }

            1 -> {
                val isLoading = value as Boolean?
                val btnState =
                        owner.favoriteState.getValue() as RevolveButtonViewState? ?: return
                target.setValue(btnState.copy(showLoading = isLoading!!))
            }

            else -> {
                val res = value as ReviewContent?
                val owner = owner
                val target = target
                val scope = owner.viewModelScope
                // The suspending lookup runs in the view model's scope through CoroutineLauncher
                // and writes target when it completes.
                CoroutineLauncher.launch(scope) { resolveAvailability(target, res, owner) }
            }
        }
    }
}
