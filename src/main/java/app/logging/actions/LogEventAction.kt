package app.logging.actions

import android.net.Uri
import app.braze.links.UriLazyAction
import app.logging.util.LogParameters
import file.FileUiState

class LogEventAction(val uri: Uri?, val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Each type maps to a fixed UriLazyAction type, so changing these numbers changes which
        // attributes get logged.
        when (this.type) {
            0 -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(uri, 5) as () -> Map<String, Any>)
            // Types 1 and 6 act as a predicate that matches a file state by its URI.
            1 -> return (p1 as FileUiState).fileUri == uri
            2 -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(uri, 11) as () -> Map<String, Any>)
            3 -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(uri, 12) as () -> Map<String, Any>)
            4 -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(uri, 14) as () -> Map<String, Any>)
            5 -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(uri, 13) as () -> Map<String, Any>)
            6 -> return (p1 as FileUiState).fileUri == uri
            // A null uri is logged as an empty string so the key is always present.
            7 -> (p1 as LogParameters).putAttribute(value = uri ?: "", key = "transaction.redirectUrl")
            else -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(uri, 15) as () -> Map<String, Any>)
        }
        return Unit
    }
}
