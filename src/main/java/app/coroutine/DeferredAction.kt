package app.coroutine

import app.analytics.events3.TapEventParams
import app.analytics8.AppScreen
import androidx.lifecycle.viewModelScope
import authpassword.submitPassword
import authpassword.UpdatePasswordViewModel
import kotlinx.coroutines.launch

// Runs one of several deferred actions on the payload, chosen by kind.
internal class DeferredAction(
    private val payload: Any,
    private val flag: Boolean,
    private val kind: Int
) : Function0<Any> {
    /**
     * Secondary constructor taking the flag first; it only reorders the arguments into the primary
     * constructor.
     */
    constructor(flag: Boolean, payload: Any, kind: Int) : this(payload, flag, kind)

    override fun invoke(): Any = when (kind) {
        0 -> {
            (payload as HiddenModeStore).isHiddenModeEnabled = flag
            Unit
        }
        // Kind 1 reports the failure, using the message when present and the throwable's string
        // form otherwise.
        1 -> mapOf(
            "isUnauthorized" to flag,
            "reason" to ((payload as Throwable).message ?: payload.toString())
        )
        2 -> {
            // Kind 2 does nothing but return Unit when flag is false; a true flag records the tap
            // event before launching the submit.
            if (flag) {
                val vm = payload as UpdatePasswordViewModel
                vm.sendScreenEvent(TapEventParams(AppScreen.UPDATE_PASSWORD, 4))
                vm.viewModelScope.launch(vm.actionHandler, block = { vm.submitPassword() })
            }
            Unit
        }
        3 -> {
            (payload as (Boolean) -> Unit).invoke(!flag)
            Unit
        }
        // Braze's log line for a notification opened with a deep link (payload) and its webview flag.
        else -> "Found a deep link: ${payload as String}. Use webview set to: $flag"
    }
}
