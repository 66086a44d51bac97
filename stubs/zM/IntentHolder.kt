// Stand-in for a lost-name Play services safe-parcelable class in package zM, built by
// offer.details.model.OfferDetailsParcelCreator from its one PendingIntent field (the callers show nothing more).
package zM

import android.app.PendingIntent

class IntentHolder(val intent: PendingIntent?)
