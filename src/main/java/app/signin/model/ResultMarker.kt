package app.signin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Marker posted once a checkout result is ready; parcels as a single int (ParcelCreator type 1).
 */
@Parcelize
object ResultMarker : Parcelable
