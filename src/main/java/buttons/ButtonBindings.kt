package buttons

import android.view.View
import callbacks.ButtonUiState
import com.jalnerio.design.system.widget.action.RevolveButtonView

/**
 * Binds a design-system button to its [ButtonUiState] (written from its callers, the screen-state
 * observers of app.ui.dispatch2.DispatchLambda, in the form BmToastView.setButton applies a state to
 * its own button): shown only when the state is visible, with the state's title, enabled flag and
 * click action.
 */
object ButtonBindings {
    @JvmStatic
    fun bindState(button: RevolveButtonView, state: ButtonUiState) {
        button.visibility = if (state.isVisible) View.VISIBLE else View.GONE
        button.text = state.title
        button.isEnabled = state.isEnabled
        button.setOnClickListener { state.onClick.invoke() }
    }
}
