/*
 * Immutable event holding one listing id, with value equality on that id alone.
 */
package app.listing.event;

import hashing.HashUtils;

public final class OnEditInsuranceClicked implements ListingEvent {
    public final long listingId;

    public OnEditInsuranceClicked(long listingId) {
        this.listingId = listingId;
    }

    public final long getListingId() {
        return this.listingId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnEditInsuranceClicked)) {
            return false;
        }
        return this.listingId == ((OnEditInsuranceClicked) obj).listingId;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so listingId 42 hashes to 42 and equal
        // events hash alike.
        return Long.hashCode(this.listingId);
    }

    public final String toString() {
        // The builder holds the prefix; the id and ")" go to HashUtils.appendLong, which returns
        // the finished string.
        StringBuilder stringBuilder = new StringBuilder("OnEditInsuranceClicked(listingId=");
        return HashUtils.appendLong(this.listingId, ")", stringBuilder);
    }
}
