/*
 * Hosts a Compose widget inside a classic View. The state and click handler are held in snapshot
 * state, so calling update from view code recomposes the widget with the new values.
 */
package ui.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.gms.internal.measurement.O1_2

class ActionButtonView @kotlin.jvm.JvmOverloads constructor(context: Context) : AbstractComposeView(context, null, -1) {

    /**
     * Starts with empty strings and a no-op click so Content can render before update is first
     * called.
     */
    private var state by mutableStateOf(PriceDescription("", ""))
    private var onClick by mutableStateOf<() -> Unit>({})

    @Composable
    override fun Content() {
        O1_2.e {
            TitledWithActionWidget(
                text = state.description,
                description = state.price,
                onClick = onClick
            )
        }
    }

    /**
     * Both values are replaced together, so one recomposition sees the new text and its matching
     * handler.
     */
    fun update(uiState: PriceDescription, onClick: () -> Unit) {
        this@ActionButtonView.state = uiState
        this@ActionButtonView.onClick = onClick
    }
}
