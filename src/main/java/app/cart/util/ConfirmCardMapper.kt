/*
 * Copies an encrypted card's holder name, encrypted number, expiry month, expiry year, security
 * code and brand one-to-one into a confirm-card request body, nested under its card field.
 */
package app.cart.util

import app.parcel2.PaymentEncryptedCard
import com.jalnerio.data.apis.payment.model.request.ApiConfirmCardBody

fun PaymentEncryptedCard.toConfirmCardBody(): ApiConfirmCardBody =
    ApiConfirmCardBody(
        card = ApiConfirmCardBody.Card(
            holderName = holderName,
            encryptedCardNumber = encryptedCardNumber,
            encryptedExpiryMonth = encryptedExpiryMonth,
            encryptedExpiryYear = encryptedExpiryYear,
            encryptedSecurityCode = encryptedSecurityCode,
            brand = brand
        )
    )
