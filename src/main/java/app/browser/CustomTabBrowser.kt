/*
 * Declares a BrowserLauncher type that only stores its two constructor dependencies.
 */
package app.browser

import app.payment2.PaymentRequestData

class CustomTabBrowser(
    private val logger: PaymentRequestData,
    private val customTabLauncher: CustomTabLauncher,
) : BrowserLauncher
