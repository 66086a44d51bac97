/*
 * Turns coupon-check responses into domain results. mapCouponError reads an error body only for
 * 404 and 406, decoding it with the Moshi instance from the running Koin container. A decoded body
 * becomes a successful Result holding Invalid with its message, and anything else stays a failure
 * carrying the original exception. toCouponDomain builds Valid from a successful response.
 */
package app.cart.util

import app.parcel2.Invalid
import app.parcel2.ModelBase
import app.parcel2.Valid
import com.jalnerio.data.apis.payment.model.response.ApiCheckCouponErrorResponse
import com.jalnerio.data.apis.payment.model.response.ApiCheckCouponResponse
import com.jalnerio.data.models.common.error.network.HttpException
import com.squareup.moshi.Moshi
import java.net.HttpURLConnection
import org.koin.core.context.GlobalContext

// Coupon check mapping, moved unchanged out of the R8-merged catch-all object of this package.

fun mapCouponError(throwable: HttpException): Result<ModelBase> {
    val code = throwable.code
    // Only 404 and 406 responses are read for a coupon error body. Every other code goes
    // straight to Result.failure.
    if (code != HttpURLConnection.HTTP_NOT_FOUND && code != HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
        return Result.failure(throwable)
    }
    var errorResponse: ApiCheckCouponErrorResponse? = null
    val body = throwable.errorBody
    if (body != null) {
        val koinApplication = GlobalContext.getOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        val adapter = koinApplication.get<Moshi>()
            .adapter<ApiCheckCouponErrorResponse>(ApiCheckCouponErrorResponse::class.java, emptySet(), null)
        // Any throw while decoding, including a body that decodes to null and so fails the cast,
        // leaves errorResponse null.
        errorResponse = try {
            adapter.fromJson(body) as ApiCheckCouponErrorResponse
        } catch (e: Throwable) {
            null
        }
    }
    // For example, a 406 whose body decodes gives success(Invalid(message)), while a 404 with no
    // body or an unreadable one gives failure(throwable).
    return if (errorResponse != null) Result.success(Invalid(errorResponse.errorMessage)) else Result.failure(throwable)
}

fun toCouponDomain(response: ApiCheckCouponResponse, coupon: String): Valid = Valid(
    coupon,
    response.promotionId,
    response.couponAmount.mapToDomain(),
    response.priceWithPromotion.mapToDomain()
)
