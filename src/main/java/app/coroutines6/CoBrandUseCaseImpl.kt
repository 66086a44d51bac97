package app.coroutines6

import ralreza.AddressSearchSource
import app.concurrency.StateHolder
import app.flow.state.SchemeMapper as StateMarkerB
import app.logging.util.log
import app.logging5.PaymentLogger
import app.parcel2.AmexBrand
import app.parcel2.BcmcBrand
import app.parcel2.CarteBancaireBrand
import app.parcel2.DiscoverBrand
import app.parcel2.MaestroBrand
import app.parcel2.MastercardBrand
import app.parcel2.VisaBrand
import app.payment4.AdyenRepository
import payment.card.CoBrandNone
import payment.card.CoBrandOutcome
import payment.card.SupportedScheme
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException

/**
 * Decides whether a card can offer a co-badged choice, caching accepted results per six-digit BIN.
 */
class CoBrandUseCaseImpl(
    private val encryptBin: Listener,
    private val repository: AdyenRepository,
    private val getCountryCode: AddressSearchSource,
    private val logger: PaymentLogger,
    private val filterCoBranded: StateMarkerB,
) : Reporter {
    /**
     * This mutex prevents multiple call at the same time
     */
    private val mutex = StateHolder()

    /**
     * This variable is used as caching system, it saves the result of the current payment to avoid multiple calls
     * The result are stored using the first 6 digits of the card number as key
     */
    private val cache = ConcurrentHashMap<String, SupportedScheme>()

    /**
     * Checks to see if it is possible to propose a co-badged choice to the customer.
     */
    override suspend fun fetchCoBrand(
        cardNumberBin: String,
        brandCodes: List<String>,
        isLive: Boolean,
    ): CoBrandOutcome {
        // For example, "4111111111" becomes "411111"; an input shorter than six characters cannot
        // produce a key.
        val inputBin = cardNumberBin.take(6) // We keep only the first 6 digits
        if(inputBin.length != 6) return CoBrandNone

        // Only SupportedScheme results are cached, so a failure or CoBrandNone is fetched again on
        // the next call.
        cache[inputBin]?.let {
            logger.log("Returns previous saved result: $it")
            return it
        }

        return runCatching {
            // Lookups run through the shared StateHolder so concurrent calls are serialized.
            mutex.getOrLoad {
                val bin = encryptBin.encrypt(inputBin)
                val countryCode = getCountryCode.getCountryCode()

                // Arguments: country code, encrypted BIN, brand codes.
                val response = repository.getCardBrands(countryCode, bin, brandCodes)

                val exception = response.exceptionOrNull()
                // an error during the co-brand fetching results in no co-brand
                if (exception != null) return@getOrLoad CoBrandNone

                val possibleNetworks = response.getOrThrow()

                val cardBrands = possibleNetworks
                    .mapNotNull {
                        val detectedBrand = it.value
                        // Order matters: "mc" is checked last, after more specific names such as
                        // "maestro", which could otherwise be matched as Mastercard.
                        when {
                            detectedBrand.contains("visa") -> VisaBrand
                            detectedBrand.contains("cartebancaire") -> CarteBancaireBrand
                            detectedBrand.contains("amex") -> AmexBrand
                            detectedBrand.contains("bcmc") -> BcmcBrand
                            detectedBrand.contains("discover") -> DiscoverBrand
                            detectedBrand.contains("maestro") -> MaestroBrand
                            detectedBrand.contains("mc") -> MastercardBrand
                            else -> null.also {
                                logger.error("This brand scheme is not supported yet: $detectedBrand")
                            }
                        }
                    }
                    .takeIf {
                        if (it.size != 2) {
                            // The logged size counts all returned networks, including unsupported
                            // ones that were dropped.
                            logger.log("Not enough information returned to compute the co-brand. List size: ${possibleNetworks.size}")
                            false
                        } else {
                            true
                        }
                    }

                val state = when {
                    // Primary scheme first, co-scheme second.
                    cardBrands != null -> SupportedScheme(cardBrands[0], cardBrands[1])

                    else -> CoBrandNone
                }

                if(state is SupportedScheme) {
                    // The filtered result, not the raw pair, is what gets cached and returned.
                    val finalState = filterCoBranded.mapRedirectPair(state, isLive)
                    cache[inputBin] = finalState
                    logger.log("Returns fetched result: $finalState")
                    finalState
                } else {
                    state
                }
            } as CoBrandOutcome
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            logger.error(
                message = "Issue during the card encryption for computing the co-brand",
                error = error
            )
            CoBrandNone
        }
    }
}
