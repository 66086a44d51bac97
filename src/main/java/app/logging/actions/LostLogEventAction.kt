package app.logging.actions

import android.net.Uri
import app.braze.links.UriLazyAction
import app.logging.util.LogParameters
import file.FileUiState

/**
 * The types of the R8-merged group LogEventAction that no file constructs (only DeepLinkLogger builds
 * the group, with type 2): 0, 1, 3 to 7 and the default branch. Moved out unchanged, kept out of the
 * build; the group now throws for these types.
 */
class LostLogEventAction(val uri: Uri?, val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (this.type) {
            0 -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(type = 5, p1 = uri))
            // Types 1 and 6 act as a predicate that matches a file state by its URI.
            1 -> return (p1 as FileUiState).fileUri == uri
            3 -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(type = 12, p1 = uri))
            4 -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(type = 14, p1 = uri))
            5 -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(type = 13, p1 = uri))
            6 -> return (p1 as FileUiState).fileUri == uri
            // A null uri is logged as an empty string so the key is always present.
            7 -> (p1 as LogParameters).putAttribute(value = uri ?: "", key = "transaction.redirectUrl")
            else -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(type = 15, p1 = uri))
        }
        return Unit
    }
}
