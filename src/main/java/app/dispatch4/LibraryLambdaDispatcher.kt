package app.dispatch4

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData

/**
 * The library kinds of the R8 lambda group LambdaDispatcher (moved out of it, bodies unchanged):
 * the Braze SDK's own log-message lambdas of UserJavascriptInterfaceBase and
 * SetCustomUserAttributeStep, which R8 had merged with the app's dispatch lambdas. Nothing in the
 * app creates these kinds (the served Braze SDK holds its own), so this file is kept out of the
 * build; it calls obfuscated Braze members.
 */
class LibraryLambdaDispatcher(val receiver: Any?, val kind: Int, val payload: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (this.kind) {
        7 -> UserJavascriptInterfaceBase.j(receiver as String, payload as Int?, p as BrazeUser)
        8 -> UserJavascriptInterfaceBase.F(receiver as String, payload as Array<String>, p as BrazeUser)
        else -> {
            SetCustomUserAttributeStep.a(receiver as StepData, payload, p as BrazeUser)
        }
    }
}
