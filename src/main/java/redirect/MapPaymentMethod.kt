package redirect

import app.parcel2.ParcelableIdentifiable
import app.parcel2.PaymentId
import app.payment3.GetPayment
import app.payment3.PaymentState
import app.payment3.PostPayment
import java.net.URLEncoder
import payment.GetRedirection
import payment.PostRedirection

/**
 * Turns the PSP's web redirection (3DS step) into the payment state the web screen opens: a GET
 * redirection becomes GetPayment, a POST redirection becomes PostPayment whose paymentData is the
 * redirection's parameters as a form-encoded body ("k1=v1&k2=v2", null values left out).
 */
fun mapPaymentMethod(paymentId: PaymentId, webRedirection: ParcelableIdentifiable): PaymentState =
    when (webRedirection) {
        is GetRedirection -> GetPayment(redirectUrl = webRedirection.url, paymentId = paymentId.value)
        is PostRedirection -> PostPayment(
            paymentId = paymentId.value,
            redirectUrl = webRedirection.url,
            paymentData = webRedirection.parameters.entries
                .filter { it.value != null }
                .joinToString("&") { (key, value) ->
                    URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
                },
        )
        else -> throw IllegalArgumentException("Unknown web redirection: ${webRedirection.javaClass.name}")
    }
