package app.braze.tasks

import android.app.Activity
import com.braze.enums.inappmessage.Orientation
import com.braze.support.BrazeImageUtils
import com.braze.ui.support.ViewUtils
import java.net.URL

/**
 * The library actions of the R8 lambda group BrazeViewTask (moved out of it, bodies unchanged):
 * the Braze SDK's own log-message lambdas of BrazeImageUtils and ViewUtils, which R8 had merged
 * with the app's sensor, legal and callback lambdas. Nothing in the app creates these actions (the
 * served Braze SDK holds its own), so this file is kept out of the build; it calls obfuscated Braze
 * members.
 */
class LibraryBrazeViewTask(val id: Int, val type: Any?, val action: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        if (action == 0) {
            return BrazeImageUtils.d(id, type as URL?)
        } else if (action == 2) {
            return ViewUtils.b(id, type as Activity?)
        } else {
            return ViewUtils.a(id, type as Orientation?)
        }
    }
}
