package app.parcel2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Configuration of a payment method, as the API gives it (ApiPaymentMethodConfiguration): the
 * ProcessOut project id, the issuers to pick from, the supported card brands and the Google Pay
 * settings. Parcelled in this field order (ParcelCreator kind 4 reads it).
 */
@Parcelize
data class Configuration2(
    val threeDSecure2ProjectId: String?,
    val issuers: List<Issuer>?,
    val brands: List<String>,
    val googlePayType: String?,
    val googlePayParameters: GooglePayParameters?,
    val googlePayTokenizationSpecification: GooglePayTokenizationSpecification?,
) : Parcelable
