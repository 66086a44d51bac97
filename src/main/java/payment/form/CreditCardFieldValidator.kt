/*
 * Validates credit card form fields and passes card and payment requests to an optional remote
 * source. For field errors, each field kind's error string is paired with that field's own
 * validity check through the result mapper. With no remote source, card validation yields
 * CoBrandNone and requests end as a successful payment.
 */
package payment.form

import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.PaymentResultSuccess
import app.parcel2.Valid
import app.payment.card.CardField
import app.payment.card.ExpiryDateField
import app.payment.card.FieldInputEvent
import app.payment3.PaymentEnded
import app.resources10.StringResourceIds
import selviria.ResultMapper
import payment.card.CoBrandNone
import payment.card.CreditCard
import remote.source.RemoteSource

class CreditCardFieldValidator(
    private val validateCreditCardFieldUseCase: ResultMapper,
    private val delegate: RemoteSource?,
) : FieldValidator {

    /**
     * Gives CoBrandNone both when delegate is null and when loadPage returns null.
     */
    override suspend fun validateCreditCard(
        cardNumber: PaymentMethod,
        coBrand: String,
        assurance: Boolean,
    ) = delegate?.loadPage(cardNumber, coBrand, assurance) ?: CoBrandNone

    /**
     * Each branch calls the field's isValid against the card number and pairs the result with the
     * error string for that field kind.
     */
    override fun getFieldError(field: FieldInputEvent, creditCardNumber: CharSequence) = when (field.inputField) {
        CardField.OWNER -> validateCreditCardFieldUseCase.toResult(
            StringResourceIds.modale_provider_credit_card_owner_error,
            field.isValid(creditCardNumber),
        )
        CardField.CVV -> validateCreditCardFieldUseCase.toResult(
            StringResourceIds.modale_provider_credit_card_cvv_error,
            field.isValid(creditCardNumber),
        )
        ExpiryDateField -> validateCreditCardFieldUseCase.toResult(
            StringResourceIds.modale_provider_credit_card_date_error,
            field.isValid(creditCardNumber),
        )
        CardField.NUMBER -> validateCreditCardFieldUseCase.toResult(
            StringResourceIds.modale_provider_credit_card_number_error,
            field.isValid(creditCardNumber),
        )
    }

    /**
     * A null delegate, or a null result from fetchItems, gives PaymentEnded with
     * PaymentResultSuccess, so a value is always returned.
     */
    override suspend fun handleRequest(
        connectionState: PaymentMethod,
        abTestReference: Valid,
        request: PaymentRequest,
        result: CreditCard,
    ) = delegate?.fetchItems(connectionState, abTestReference, request, result) ?: PaymentEnded(
        PaymentResultSuccess,
    )
}
