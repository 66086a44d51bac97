package app.braze.tasks

import com.braze.support.BrazeFileUtils
import com.braze.support.JsonUtils
import org.json.JSONArray

/**
 * The library types of the R8 lambda group BrazeFileOrJsonTask (moved out of it, bodies unchanged):
 * the Braze SDK's own log-message lambdas of BrazeFileUtils and JsonUtils, which R8 had merged with
 * the app's home sign-up click. Nothing in the app creates these types (the served Braze SDK holds
 * its own), so this file is kept out of the build; it calls obfuscated Braze members.
 */
class LibraryBrazeFileOrJsonTask(val action: Int, val arg: Any?, val type: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // The type picks which cast is applied to arg; a mismatched arg fails with
        // ClassCastException.
        if (type == 0) {
            return BrazeFileUtils.f(action, arg as String?)
        } else {
            return JsonUtils.d(action, arg as JSONArray?)
        }
    }
}
