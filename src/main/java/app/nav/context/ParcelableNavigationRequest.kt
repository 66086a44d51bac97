/*
 * Navigation request that also exposes a Parcelable through parcelable.
 */
package app.nav.context

import android.os.Parcelable

interface ParcelableNavigationRequest : NavigationRequest {
    val parcelable: Parcelable
}
