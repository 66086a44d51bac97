package app.catalog.model

import android.os.Parcelable
import app.model7.Price2
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One shipping option of an offer (free or express): its delay in hours, its price and the
 * arrival window, any of which may be absent.
 */
@Parcelize
data class ShippingDelay(
    val delayInHours: Int?,
    val price: Price2?,
    val earliestArrivalDate: Date?,
    val latestArrivalDate: Date?,
) : Parcelable
