package app.funnel.destinations

import android.os.Parcelable

/**
 * Result of the offer request at the end of the buyback funnel: an [OfferState] with the offer,
 * or a [NoOfferState] when none (or an error) came back.
 */
sealed class OfferState2 : Parcelable
