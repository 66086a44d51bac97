package app.payment8

import android.os.Parcelable

/**
 * Cancellation settings that Options carries (and parcels); no caller shows members, so it
 * declares none, like Confirmation beside it.
 * Guess: Parcelable, because Options is @Parcelize and holds it as a plain property.
 */
interface Cancellation : Parcelable
