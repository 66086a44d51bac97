package app.window.insets

import GR.x_2
import ST.e
import android.view.View
import app.callbacks3.CallbackInvoker
import app.ui.click.ClickDispatcher

// Forwards the view's clicks to the scope and suspends until the scope is closed.
suspend fun collectClicks(scope: x_2<Unit>, view: View) {
    // The listener is set before suspending so no click is missed while the scope is open.
    view.setOnClickListener(
        ClickDispatcher(23, scope)
    )
    // The callback runs when the scope closes, so the view's listener can be released there.
    scope.e(
        CallbackInvoker(7, view)
    )
}
