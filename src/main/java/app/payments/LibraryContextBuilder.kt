package app.payments

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep

/**
 * Kinds 4-7 of the R8-merged function group ContextBuilder (ErrorContextBuilder.kt), moved out of
 * it with bodies unchanged: the Braze SDK's own user-attribute lambdas (in-app message JavaScript
 * interface, add-to-custom-attribute-array step), which R8 had merged with the app's. Nothing in the
 * app creates them (the served SDK holds its own), so this file is kept out of the build; it calls
 * obfuscated SDK members.
 */
internal class LibraryContextBuilder(
    val first: String?,
    val second: String,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? = when (kind) {
        4 -> UserJavascriptInterfaceBase.c(first, second, receiver as BrazeUser)
        5 -> UserJavascriptInterfaceBase.D(first, second, receiver as BrazeUser)
        6 -> UserJavascriptInterfaceBase.d(first, second, receiver as BrazeUser)
        else -> AddToCustomAttributeArrayStep.a(first, second, receiver as BrazeUser)
    }
}
