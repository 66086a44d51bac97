/*
 * Single logger named DeepLinks that fixes a level and message in each method. Each parameters
 * builder constructs a details object from the method's inputs plus a kind number and applies it
 * to the LogParameters receiver. The two info calls also attach the exception as the throwable.
 */
package app.deeplink3

import android.net.Uri
import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier
import app.logging.util.LogParameters
import com.jalnerio.core.shared.rules.brilebex.NotABrileBexException
import logdefaults.DefaultLogAction
import app.dispatch4.LambdaDispatcher as LinkLogDetails
import app.logging.actions.LogEventAction as UriLogDetails

object DeepLinkLogger : BaseLogger(LogIdentifier("DeepLinks", "com.jalnerio.deeplink"), false, DefaultLogAction(20), 2) {
    /**
     * The builder lambda runs with LogParameters as its receiver, which is why this is passed to
     * the details object.
     */
    fun logExtractedLink(
        uri: Uri?,
        extractedUri: String
    ) {
        debug(
            message = "App link has been extracted from email link",
            parametersBuilder = { LinkLogDetails(extractedUri, 22, uri)(this) }
        )
    }

    fun logUnsupportedDeeplink(
        uri: String,
        error: UnsupportedOperationException
    ) {
        info(
            message = "Unsupported deeplink",
            throwable = error,
            parametersBuilder = { LinkLogDetails(uri, 25, error)(this) }
        )
    }

    fun logBrileBexParsed(
        uri: Uri?,
        result: DeepLinkResult
    ) {
        debug(
            message = "Universal link parsed successfully",
            parametersBuilder = { LinkLogDetails(uri, result, 23)(this) }
        )
    }

    fun logBrileBexError(
        uri: Uri,
        error: NotABrileBexException
    ) {
        info(
            message = "Error resolving universal link",
            throwable = error,
            parametersBuilder = { LinkLogDetails(uri, error, 24)(this) }
        )
    }

    /**
     * Logs at error level without a throwable, passing only the uri, which may be null, with kind
     * 2.
     */
    fun logBrileBexFailure(uri: Uri?) {
        error(
            message = "Error resolving universal link",
            parametersBuilder = { UriLogDetails(uri, 2)(this) }
        )
    }

    /** The same logger, under the name its Java callers read. */
    @JvmField
    val DEFAULT = this
}
