// Stand-in for a lost-name Play services safe-parcelable class in package zM, filled field by field by
// offer.details.model.OfferDetailsParcelCreator (the callers show nothing more).
package zM

import android.widget.RemoteViews

class PayloadBundle {
    var stringArray: Array<String>? = null
    var intArray: IntArray? = null
    var views: RemoteViews? = null
    var bytes: ByteArray? = null
}
