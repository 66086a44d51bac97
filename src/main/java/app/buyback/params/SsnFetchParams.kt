/*
 * Parcelable argument with a nullable social security number, a fetch flag and nullable payment
 * method options.
 */
package app.buyback.params

import android.os.Parcelable
import app.payment6.PaymentMethodType
import kotlinx.parcelize.Parcelize

/**
 * With no arguments it holds no number, shouldFetchInfo true and no options.
 */
@Parcelize
data class SsnFetchParams(
	val socialSecurityNumber: String? = null,
	val shouldFetchInfo: Boolean = true,
	val options: List<PaymentMethodType>? = null,
) : Parcelable {
	override fun toString(): String =
		"Param(socialSecurityNumber=$socialSecurityNumber, shouldFetchInfo=$shouldFetchInfo, options=$options)"
}
