package app.deeplink3

import android.net.Uri
import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier
import app.logging.util.LogParameters
import com.jalnerio.core.shared.rules.brilebex.NotABrileBexException
import logdefaults.DefaultLogAction
import logdetails.LinkLogDetails
import urilogging.UriLogDetails

class DeepLinkLogger(
    identifier: LogIdentifier,
    visible: Boolean,
    action: (LogParameters.() -> Unit),
    minimumPriority: Int
) : BaseLogger(identifier, visible, action, minimumPriority) {
    /**
     * Logs at debug level the app link pulled out of an email link, with the original uri, which
     * may be null.
     */
    fun logExtractedLink(
        uri: Uri?,
        extractedUri: String
    ) {
        debug(
            message = "App link has been extracted from email link",
            parametersBuilder = LinkLogDetails(extractedUri, 22, uri)
        )
    }

    /**
     * Logged at info rather than error, with the exception attached as the throwable.
     */
    fun logUnsupportedDeeplink(
        uri: String,
        error: UnsupportedOperationException
    ) {
        info(
            message = "Unsupported deeplink",
            throwable = error,
            parametersBuilder = LinkLogDetails(uri, 25, error)
        )
    }

    fun logBrileBexParsed(
        uri: Uri?,
        result: ComposableScreen
    ) {
        debug(
            message = "Universal link parsed successfully",
            parametersBuilder = LinkLogDetails(uri, result, 23)
        )
    }

    /**
     * A link that is not a universal link is logged at info, so it is treated as an expected
     * outcome.
     */
    fun logBrileBexError(
        uri: Uri,
        error: NotABrileBexException
    ) {
        info(
            message = "Error resolving universal link",
            throwable = error,
            parametersBuilder = LinkLogDetails(uri, error, 24)
        )
    }

    /**
     * Unlike the other universal link logs this is error level and carries no exception, only the
     * uri.
     */
    fun logBrileBexFailure(uri: Uri?) {
        error(
            message = "Error resolving universal link",
            parametersBuilder = UriLogDetails(uri, 2)
        )
    }

    companion object {
        /**
         * Shared default instance: not visible, minimum priority 2, with default log action 20.
         */
        @JvmField
        val DEFAULT = DeepLinkLogger(
            identifier = LogIdentifier("DeepLinks", "com.jalnerio.deeplink"),
            visible = false,
            action = DefaultLogAction(20),
            minimumPriority = 2
        )
    }
}
