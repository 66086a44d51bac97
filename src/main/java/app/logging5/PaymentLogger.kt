/*
 * Base logger for payment code that adds transaction attributes to its error, info and warn
 * entries. Subclasses supply the PSP code. Each of the three final overrides runs the caller's
 * parameter builder first, then adds the PSP name and the WebView package name. These attributes
 * are recomputed on every log call.
 */
package app.logging5

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier
import app.logging.util.LogParameters
import app.logging.util.LoggerOptions
import app.parcel2.PspCode
import app.webview.WebViewPackageProvider
import org.koin.mp.KoinPlatformTools

abstract class PaymentLogger : BaseLogger(
    identifier = LogIdentifier(
        "Payment",
        "com.jalnerio.payment",
    ),
    additionalAttributes = LoggerOptions(2),
) {
    /**
     * A null result is valid and is logged as "none".
     */
    abstract fun getPspType(): PspCode?

    fun transactionParameters() = mapOf(
        "transaction.pspCode" to when (getPspType()) {
            PspCode.ADYEN -> "adyen"
            PspCode.PROCESSOUT -> "processout"
            null -> "none"
        },
        // Falls back to "unknown" when Koin is not started or the provider fails
        "transaction.webView.package" to runCatching {
            KoinPlatformTools.defaultContext()
                .get()
                .get<WebViewPackageProvider>()
                .getPackageName()
        }.getOrElse { "unknown" },
    )

    final override fun error(
        message: String,
        error: Throwable?,
        parametersBuilder: (LogParameters) -> Unit,
    ) = super.error(message, error) {
        // Caller parameters are applied first, and the transaction attributes are added after
        // them.
        parametersBuilder(this)
        putAttributesFrom { transactionParameters() }
    }

    final override fun info(
        message: String,
        error: Throwable?,
        parametersBuilder: (LogParameters) -> Unit,
    ) = super.info(message, error) {
        parametersBuilder(this)
        putAttributesFrom { transactionParameters() }
    }

    final override fun warn(
        message: String,
        error: Throwable?,
        parametersBuilder: (LogParameters) -> Unit,
    ) = super.warn(message, error) {
        parametersBuilder(this)
        putAttributesFrom { transactionParameters() }
    }
}
