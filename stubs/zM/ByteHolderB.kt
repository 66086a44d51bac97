// Stand-in for a lost-name Play services safe-parcelable class in package zM, built by
// offer.details.model.OfferDetailsParcelCreator from its one byte-array field (the callers show nothing more).
package zM

class ByteHolderB(val bytes: ByteArray?)
