/*
 * Resolves a consent status and routes it to callbacks. requestConsent stores the accept and
 * decline callbacks in fields, then launches a coroutine on the main dispatcher. That coroutine
 * either stops at PENDING because a stored cutoff date has passed, or asks the store for a status
 * using the subclass's createConsentParams(). handleConsentStatus records the result in
 * consentStatus and invokes whichever stored callback matches.
 */
package app.consent2

import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import consent.ConsentStatus
import consent.Vendor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

abstract class ConsentManager(
    private val gdprRepository: GdprConsentStore,
    private val shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase
) {
    private var onAccept: (() -> Unit)? = null
    private var onDecline: (() -> Unit)? = null
    var consentStatus: ConsentStatus = ConsentStatus.PENDING
        private set

    abstract fun createConsentParams(): Vendor

    /**
     * Each call overwrites the callbacks from any earlier call, so an earlier request that
     * finishes later fires the newest callbacks.
     */
    fun requestConsent(onAccept: () -> Unit, onDecline: () -> Unit) {
        this.onAccept = onAccept
        this.onDecline = onDecline

        CoroutineScope(Dispatchers.Main.immediate).launch {
            // The cutoff date is only checked when the skip check does not apply
            if (!shouldSkipGDPRConsentUseCase(null)) {
                val cutoffDate = gdprRepository.getCutoffDate()
                // For example, a cutoff date of yesterday gives PENDING without calling
                // createConsentParams or getConsentStatus.
                if (cutoffDate != null && cutoffDate.before(Date())) {
                    handleConsentStatus(ConsentStatus.PENDING)
                    return@launch
                }
            }

            val params = createConsentParams()
            // A null result from the store is treated as PENDING, so no callback runs.
            val remoteConsentStatus = gdprRepository.getConsentStatus(params) ?: ConsentStatus.PENDING
            handleConsentStatus(remoteConsentStatus)
        }
    }

    /**
     * PENDING invokes neither callback, and an override that skips super leaves consentStatus
     * unchanged because its setter is private.
     */
    open suspend fun handleConsentStatus(status: ConsentStatus) {
        consentStatus = status
        when (status) {
            ConsentStatus.OPT_IN -> onAccept?.invoke()
            ConsentStatus.OPT_OUT -> onDecline?.invoke()
            ConsentStatus.PENDING -> { }
        }
    }
}
