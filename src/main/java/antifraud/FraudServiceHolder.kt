/*
 * Wraps a single FraudService in a holder that exposes it read-only.
 */
package antifraud

import app.brinolin.FraudService

class FraudServiceHolder(
    val fraudService: FraudService,
)
