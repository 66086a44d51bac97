/*
 * Function that writes into target according to kind. Kind 0 passes a product base through, null
 * included. Kind 1 passes a button state but ignores null. Kind 2 and any other kind rewrite the
 * checked or clickable field of a Visible favourite action. Both of those write null when the
 * current value is not Visible.
 */
package app.checkout.viewmodel

import androidx.lifecycle.MediatorLiveData
import app.product.content.ProductBase
import app.product.content.Visible
import app.util3.RevolveButtonViewState

// Applies the update selected by kind to the target LiveData.
internal class ToggleStateMapper(
    val target: MediatorLiveData<Any?>,
    val kind: Int
) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val res = value as ProductBase?
                target.setValue(res)
            }

            1 -> {
                val res = value as RevolveButtonViewState? ?: return
                target.setValue(res)
            }

            2 -> {
                val checked = value as Boolean?
                val next =
                        when (val action = target.getValue()) {
                            is Visible -> action.copy(isChecked = androidx.lifecycle.MutableLiveData<Any?>(checked!!))
                            else -> null
                        }
                target.setValue(next)
            }

            else -> {
                val block = value as Boolean?
                val next =
                        when (val action = target.getValue()) {
                            is Visible -> action.copy(isClickable = !block!!)
                            else -> null
                        }
                target.setValue(next)
            }
        }
    }
}
