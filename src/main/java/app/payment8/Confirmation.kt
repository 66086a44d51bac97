package app.payment8

import android.os.Parcelable

/**
 * The confirmation asked for before a payment is cancelled, carried by [Cancel].
 *
 * No caller shows members of it, so it declares none of its own.
 *
 * Guess: Parcelable, because [Cancel] is @Parcelize and holds it as a plain property; the other
 * nested types of these payment models are Parcelable too.
 */
interface Confirmation : Parcelable
