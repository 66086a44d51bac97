/*
 * Immutable event pairing a listing id with a new quantity; equality and hashing both use the two
 * fields.
 */
package app.listing.event;

public final class OnUpdateQuantity implements ListingEvent {
    public final long listingId;
    public final int newQuantity;

    /**
     * Arguments run quantity first, then id. An int passed second widens to long, so swapping two
     * int values still compiles.
     */
    public OnUpdateQuantity(int newQuantity, long listingId) {
        this.listingId = listingId;
        this.newQuantity = newQuantity;
    }

    public final long getListingId() {
        return this.listingId;
    }

    public final int getNewQuantity() {
        return this.newQuantity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUpdateQuantity)) {
            return false;
        }
        OnUpdateQuantity onUpdateQuantity = (OnUpdateQuantity) obj;
        if (this.listingId != onUpdateQuantity.listingId) {
            return false;
        }
        return this.newQuantity == onUpdateQuantity.newQuantity;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination: listingId 2 and newQuantity 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.newQuantity) + (Long.hashCode(this.listingId) * 31);
    }

    public final String toString() {
        return "OnUpdateQuantity(listingId=" + this.listingId + ", newQuantity=" + this.newQuantity + ")";
    }
}
