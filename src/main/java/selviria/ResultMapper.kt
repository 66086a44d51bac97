/*
 * Maps a string resource and a success flag to a page state, resolving the message only on
 * failure.
 */
package selviria

import android.content.res.Resources
import androidx.annotation.StringRes
import app.cart.util.PageState

class ResultMapper(
    private val res: Resources
) {

    fun toResult(@StringRes message: Int, success: Boolean): PageState = if (success) {
        Success
    } else {
        Error(
            res.getString(message)
        )
    }
}
