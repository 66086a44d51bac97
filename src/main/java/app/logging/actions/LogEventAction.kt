package app.logging.actions

import android.net.Uri
import app.braze.links.UriLazyAction
import app.logging.util.LogParameters

class LogEventAction(val uri: Uri?, val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Each type maps to a fixed UriLazyAction type, so changing these numbers changes which
        // attributes get logged.
        when (this.type) {
            2 -> (p1 as LogParameters).putAttributesFrom(UriLazyAction(uri, 11) as () -> Map<String, Any>)
            // Types 0, 1, 3 to 7 and the default branch (built by no file) live in the kept-out part
            // LostLogEventAction (outside the build) and throw here.
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
        return Unit
    }
}
