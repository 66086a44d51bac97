/*
 * Asks Google Pay whether the user can pay with one payment method. The request is built from a
 * shared apiVersion 2.0 base plus that method's JSON, with existingPaymentMethodRequired set. A
 * fresh client comes from the injected Resumable on every call. Any thrown failure is reported
 * through IsReadyToPayFeature and turned into false.
 */
package coroutines2

import app.parcel2.PaymentMethod
import com.google.android.gms.wallet.IsReadyToPayRequest as WalletDetails
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment.feature.IsReadyToPayFeature
import paymentjson.toPaymentMethodJson

class GooglePayReadinessChecker(val buildWalletClient: Resumable) : BaseViewModel2 {
  val baseRequest: JSONObject = JSONObject()
    .put("apiVersion", 2)
    .put("apiVersionMinor", 0)

  public override suspend fun isReadyToPay(paymentMethod: PaymentMethod): Boolean {
    return runCatching {
      val client = buildWalletClient.createPaymentsClient()
      // A method with no configuration, or one that toPaymentMethodJson cannot convert, returns
      // false from isReadyToPay without any error being reported.
      val paymentConfig = paymentMethod.configuration ?: return false
      val allowedMethod = paymentConfig.toPaymentMethodJson(IsReadyToPayFeature) ?: return false
      val requestJson =
        try {
          // Puts into a fresh copy of baseRequest, so allowedPaymentMethods and
          // existingPaymentMethodRequired never land on the shared object.
          JSONObject(baseRequest.toString())
            .put(
              "allowedPaymentMethods",
              JSONArray()
                  .put(allowedMethod),
            )
            .put("existingPaymentMethodRequired", true)
        } catch (e: JSONException) {
          IsReadyToPayFeature.reportIsReadyToPayError(e)
          null
        }
      val request = WalletDetails.fromJson(requestJson.toString())
      val task = client.isReadyToPay(request)
      // await suspends until the Play services task finishes. Its Boolean is the answer, and a
      // failed task throws into getOrElse below.
      task.await()
    }.getOrElse { error ->
      IsReadyToPayFeature.reportIsReadyToPayError(error)
      false
    }
  }
}
