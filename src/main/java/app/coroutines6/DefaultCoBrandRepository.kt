/*
 * Implements Observer, holding only an Adyen configuration and a payment logger.
 */
package app.coroutines6

import app.config12.AdyenConfiguration
import app.logging5.PaymentLogger

class DefaultCoBrandRepository(
    private val configuration: AdyenConfiguration,
    private val logger: PaymentLogger
) : Observer
