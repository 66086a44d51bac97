/*
 * Wraps a PaymentService so payment screens and repositories can make suspend calls without
 * dealing with its raw responses. Each method passes its arguments to one service endpoint,
 * building a request body first where the endpoint needs one, and then runs the response through
 * toResult(). The only state is the injected service, and this class enforces no order between
 * calls. Only getPaymentMethods changes the converted result, mapping it down to the response's
 * results.
 */
package app.payment7

import app.config9.AppConfig
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.payment.PaymentService
import com.jalnerio.data.apis.payment.model.request.ApiCardDetailsBody
import com.jalnerio.data.apis.payment.model.request.ApiConfirmCardBody
import com.jalnerio.data.apis.payment.model.request.ApiConfirmHppCardBody
import com.jalnerio.data.apis.payment.model.request.ApiCouponRequest
import com.jalnerio.data.apis.payment.model.request.ApiCreatePaymentRequest
import com.jalnerio.data.apis.payment.model.request.ApiSync3dsRequest
import com.jalnerio.data.apis.payment.model.response.ApiPaymentMethodsResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import payment.request.PaymentRequestJson
import java.util.LinkedHashMap

/**
 * The internal constructor means code outside this module can't create a client directly, so it
 * must be handed one.
 */
class PaymentApiClient internal constructor(
    private val paymentService: PaymentService
) {
    suspend fun getNextAction(paymentId: String) =
        paymentService.getNextAction(paymentId).toResult()

    /**
     * The prebuilt request is sent unchanged. Like authorisePayment, this method is visible only
     * inside the module.
     */
    internal suspend fun createPayment(request: ApiCreatePaymentRequest) =
        paymentService.createPayment(request).toResult()

    @JvmName("getLoanSimulation")
    suspend fun getLoanSimulation(
        amount: Int,
        currency: String,
        price: Float,
    ) =
        paymentService.getLoanSimulation(
            amount,
            currency,
            price,
        ).toResult()

    /**
     * Only the basket id is sent, wrapped in an ApiCouponRequest body.
     */
    suspend fun checkCoupon(
        basketId: String,
    ) =
        paymentService.postCheckCoupon(ApiCouponRequest(basketId)).toResult()

    /**
     * The two BIN parts and the cpid list are packed, in that order, into a single
     * ApiCardDetailsBody.
     */
    @JvmName("getCoBrandingDetails")
    suspend fun getCoBrandingDetails(
        binPart1: String,
        binPart2: String,
        cpid: List<String>,
    ) =
        paymentService.getCoBrandingDetails(ApiCardDetailsBody(binPart1, binPart2, cpid)).toResult()

    /**
     * A non-null confirmBody selects the endpoint that takes a body. A null one falls back to the
     * plain confirm call, which sends only the payment id.
     */
    @JvmName("confirmCardPayment")
    suspend fun confirmCardPayment(
        paymentId: String,
        confirmBody: ApiConfirmCardBody?,
    ) =
    confirmBody?.let {
        paymentService.confirmCardPaymentWithBody(paymentId, it).toResult()
    } ?: paymentService.confirmCardPayment(paymentId).toResult()

    @JvmName("confirmHppPayment")
    suspend fun confirmHppPayment(
        paymentId: String,
        confirmBody: ApiConfirmHppCardBody,
    ) =
        paymentService.confirmHppPayment(
            paymentId,
            confirmBody,
        ).toResult()

    /**
     * The map is forwarded as is, and a LinkedHashMap keeps its parameters in insertion order.
     */
    @JvmName("syncHpp")
    suspend fun syncHpp(queryParameters: LinkedHashMap<String, String>) =
        paymentService.syncHpp(queryParameters).toResult()

    suspend fun getPaymentResult(paymentId: String) =
        paymentService.getPaymentResult(paymentId).toResult()

    @JvmName("syncPaypal")
    suspend fun syncPaypal(paymentId: String, queryParameters: LinkedHashMap<String, String>) =
        paymentService.syncPaypal(paymentId, queryParameters).toResult()

    /**
     * The query parameters and paReq are combined into one ApiSync3dsRequest, while the payment id
     * travels as a separate argument.
     */
    @JvmName("sync3ds")
    suspend fun sync3ds(paymentId: String, queryParameters: LinkedHashMap<String, String>, paReq: String) =
        paymentService.sync3ds(
            paymentId = paymentId,
            request = ApiSync3dsRequest(queryParameters, paReq),
        ).toResult()

    /**
     * The platform string and the app version are added to the call. The regex keeps the first
     * dotted number run in versionName, so "4.12.0-debug" is sent as "4.12.0". A name with no such
     * run, like "dev", is sent whole. Callers get only the response's results, not the wrapper.
     */
    suspend fun getPaymentMethods(
        transactionId: String,
        amount: Float,
        currency: String,
        tokenizable: Boolean,
    ) =
        paymentService.paymentMethodsAsync(
            // By position, as the caller (PaymentRepository) fills them: transactionId carries the country code, amount the bag price, currency the comma-joined offer ids (listings)
            transactionId,
            amount,
            currency,
            // Only restricts the lookup when tokenizable methods are requested
            if (tokenizable) "tokenizable" else null,
            "android",
            Regex("\\d+(\\.\\d+)+").find(AppConfig.versionName)?.value ?: AppConfig.versionName,
        ).toResult().map { apiPaymentMethodsResponse: ApiPaymentMethodsResponse ->
            apiPaymentMethodsResponse.results
        }

    /**
     * The payment id is sent as the path id, and the JSON body is built as a string from
     * PaymentRequestJson and sent with an application/json media type rather than as a typed
     * request object.
     */
    @JvmName("authorisePayment")
    internal suspend fun authorisePayment(paymentId: String, country: String, content: JSONObject) =
        paymentService.authorisePayment(
            paymentId = paymentId,
            body = PaymentRequestJson(paymentMethod = content, successUrl = country).toString()
                .toRequestBody("application/json".toMediaType()),
        ).toResult()
}
