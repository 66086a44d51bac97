/*
 * Decides which identity step to show after a stored identity number has been fetched. init calls
 * the fetch use case once and replaces the initial LoadingState in state with the outcome. A
 * successful fetch of an SSN or driving licence number leads straight to verification with that
 * number. Any other outcome falls back to the payment method types passed in. onStart separately
 * emits a bare signal on events.
 */
package app.buyback.bankdetails

import androidx.lifecycle.viewModelScope
import app.identity.DocumentType
import app.payment6.PaymentMethodType
import app.state7.IdentityDocumentType
import app.state7.LoadingState
import app.state.UpdateDrivingLicence
import app.state7.UpdateIdentityVerification
import app.state.UpdateNone
import app.state.UpdateSocialSecurityNumber
import app.state7.UpdateState
import coroutine.states.SocialSecurityFailure
import coroutine.states.SocialSecurityFetchContract
import coroutine.states.SocialSecuritySuccess
import coroutine.states.SocialSecurityUnavailable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IdentityNumberViewModel(
    private val getIdentityNumberUseCase: SocialSecurityFetchContract,
    private val identityMethods: List<PaymentMethodType>?
) : IdentityNumberContract() {

    /**
     * No replay is configured, so an emission made while nothing collects is lost.
     */
    override val events = MutableSharedFlow<Unit>()
    override val state = MutableStateFlow<UpdateState>(LoadingState)

    init {
        viewModelScope.launch {
            // Success with any other document type, an unavailable result and a failure all fall
            // back to resolveVerificationMethod.
            val updateState = when (val result = getIdentityNumberUseCase.fetchSocialSecurityNumber()) {
                is SocialSecuritySuccess -> when (result.idType) {
                    DocumentType.SSN -> UpdateIdentityVerification(
                        IdentityDocumentType.SSN,
                        result.idNumber
                    )

                    DocumentType.DRIVING_LICENCE -> UpdateIdentityVerification(
                        IdentityDocumentType.DrivingLicence,
                        result.idNumber
                    )

                    else -> resolveVerificationMethod()
                }

                is SocialSecurityUnavailable -> resolveVerificationMethod()
                is SocialSecurityFailure -> resolveVerificationMethod()
            }

            state.update { updateState }
        }
    }

    override fun onStart() {
        viewModelScope.launch {
            events.emit(Unit)
        }
    }

    /**
     * Keeps only SSN and DRIVING_LICENCE_NUMBER from identityMethods. A null list, a list with
     * neither, or a list with both gives UpdateNone. For example, [SSN, any other type] filters to
     * [SSN] and gives UpdateSocialSecurityNumber.
     */
    private fun resolveVerificationMethod(): UpdateState = identityMethods
        ?.filter {
            it == PaymentMethodType.SSN ||
                it == PaymentMethodType.DRIVING_LICENCE_NUMBER
        }
        ?.takeIf { it.isNotEmpty() }
        ?.run {
            when {
                contains(PaymentMethodType.SSN) &&
                    contains(PaymentMethodType.DRIVING_LICENCE_NUMBER) ->
                    UpdateNone

                contains(PaymentMethodType.SSN) -> UpdateSocialSecurityNumber
                contains(PaymentMethodType.DRIVING_LICENCE_NUMBER) -> UpdateDrivingLicence
                else -> UpdateNone
            }
        } ?: UpdateNone
}
