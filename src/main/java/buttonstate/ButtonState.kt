package buttonstate

import android.view.View
import app.util3.RevolveButtonViewState
import com.jalnerio.design.system.widget.action.RevolveButtonView

/**
 * Shows [state] on this button: its title, icon, enabled and loading flags, visibility and click.
 * Guess: [goneWhenHidden] picks GONE (else INVISIBLE) for a hidden button.
 */
fun RevolveButtonView.bindRevolveButton(state: RevolveButtonViewState, goneWhenHidden: Boolean) {
    text = state.title
    icon = state.icon
    isEnabled = state.isEnabled
    setLoadingState(state.showLoading)
    visibility = when {
        state.isVisible -> View.VISIBLE
        goneWhenHidden -> View.GONE
        else -> View.INVISIBLE
    }
    setOnClickListener { state.onClick() }
}
