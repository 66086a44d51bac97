/*
 * Hosts a shipping-estimation Compose widget inside a classic View. Its state and handler live in
 * snapshot state, so update causes recomposition. The initial placeholder state lets the view
 * render before update is first called.
 */
package ui.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.cart6.ShippingEstimationState
import app.resources5.IconResources
import com.google.android.gms.internal.measurement.O1_2
import ui.fragments.actions.FragmentActions

class StateActionView @kotlin.jvm.JvmOverloads constructor(context: Context) : AbstractComposeView(context, null, -1) {

    /**
     * The placeholder uses empty texts, no express delay and the truck icon.
     */
    private var state by mutableStateOf(
        ShippingEstimationState(shippingFreeDelay = "", shippingExpressDelay = null, icon = IconResources.truckIcon, accessibilityOnClickLabel = "")
    )
    /**
     * update stores a FragmentActions here, so that type is used as a function returning Any?.
     */
    private var onClick by mutableStateOf<() -> Any?>({})

    @Composable
    override fun Content() {
        O1_2.e {
            // Reading both snapshot values inside composition subscribes this content to their
            // later changes.
            val uiState1 = state
            val uiAction1 = onClick
            ImageTitledWithState(uiState1, uiAction1)
        }
    }

    fun update(state: ShippingEstimationState, onClick: FragmentActions) {
        this.state = state
        this.onClick = onClick
    }
}
