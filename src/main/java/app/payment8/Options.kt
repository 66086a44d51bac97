/*
 * Parcelable settings value with optional texts, two optional Cancel actions, a selection limit, a
 * Cancellation, success-screen flags and payment-confirmation timing. Parcelize writes the fields
 * in declaration order, so that order sets the parcel layout.
 */
package app.payment8

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Options(
    val title: String?,
    val primaryActionText: String?,
    val secondaryAction: Cancel?,
    val inlineSingleSelectValuesLimit: Int,
    val cancellation: Cancellation,
    val successMessage: String?,
    val skipSuccessScreen: Boolean,
    val waitsPaymentConfirmation: Boolean,
    val paymentConfirmationTimeoutSeconds: Int,
    val paymentConfirmationSecondaryAction: Cancel?,
    val showPaymentConfirmationProgressIndicatorAfterSeconds: Int?
) : Parcelable
