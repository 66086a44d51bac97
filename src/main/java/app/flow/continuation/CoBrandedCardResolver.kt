/*
 * Looks up issuer information for a card and decides which co-brand outcome applies. A
 * configuration for the project is built and passed to b_2.n before the card API is read from the
 * shared ProcessOutInstance.instance. The card API is then queried with cs. A
 * non-ProductContextType result, a null b field or an unmapped scheme each yields CoBrandNone.
 * Otherwise filterCoBranded decides on the scheme pair.
 */
package app.flow.continuation

import android.app.Application
import android.support.v4.media.session.b_2
import app.common2.CommonExtensions
import app.errors2.ProductContextType
import app.flow.state.FilterCoBranded
import app.logging5.PaymentLogger
import config3.ProcessOutConfiguration
import config3.ProcessOutInstance
import payment.card.CoBrandNone
import payment.card.CoBrandOutcome
import payment.card.SupportedScheme

class CoBrandedCardResolver(
    val application: Application,
    val logger: PaymentLogger,
    val filterCoBranded: FilterCoBranded,
) : CoBrandingResolver {

    override suspend fun resolveCoBranding(
        projectId: String,
        cs: String,
        sandbox: Boolean,
    ): CoBrandOutcome {
        val processOutConf = ProcessOutConfiguration(application, projectId)
        b_2.n(processOutConf, false)
        val cardApi = ProcessOutInstance.instance.cardApi
        val getCardIssuerInformation = cardApi.getCardIssuerInformation(cs)
        return when (getCardIssuerInformation) {
            is ProductContextType -> {
                val issuerInformation = getCardIssuerInformation.value
                with(issuerInformation.b) {
                    if (this == null) CoBrandNone else {
                        // These returns leave resolveCoBranding itself, not only the with block.
                        // An unmapped primary scheme (from a_4) or co-brand scheme therefore ends
                        // the call with CoBrandNone.
                        val primaryScheme = CommonExtensions.toCardScheme(logger, issuerInformation.a_4) ?: return CoBrandNone
                        val coBrandedScheme = CommonExtensions.toCardScheme(logger, this) ?: return CoBrandNone

                        // The filter gets the sandbox flag along with the scheme pair. A null
                        // answer falls back to CoBrandNone.
                        filterCoBranded.allow(
                            SupportedScheme(primaryScheme, coBrandedScheme),
                            sandbox
                        ) ?: CoBrandNone
                    }
                }
            }
            else -> CoBrandNone
        }
    }
}
