/*
 * Turns a next-action response into a payment result: an error action becomes a Failure carrying
 * the response's title and detail, and a success action becomes Success.
 */
package app.cart.util

import app.parcel2.Failure
import app.parcel2.PaymentResult
import app.parcel2.Success
import app.parcel2.Unavailable
import com.jalnerio.data.apis.payment.model.response.ApiNextActionResponse
import com.jalnerio.data.apis.payment.model.response.ApiNextActionResponse.ActionType.SHOW_ERROR
import com.jalnerio.data.apis.payment.model.response.ApiNextActionResponse.ActionType.SHOW_SUCCESS

@Suppress("TooGenericExceptionCaught")
fun ApiNextActionResponse.toNextAction(): PaymentResult {
    return try {
        when (action) {
            SHOW_ERROR -> {
                // Throws when an error action comes without data; the catch below turns that, and
                // any other throwable, into Unavailable.
                val data = requireNotNull(data)
                Failure(
                    title = data.title,
                    detail = data.detail
                )
            }

            SHOW_SUCCESS -> Success
        }
    } catch (throwable: Throwable) {
        Unavailable
    }
}
