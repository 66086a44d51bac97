/*
 * Immutable event holding one listing id; it equals another OnRemoveItem exactly when their ids
 * match.
 */
package app.listing.event;

import hashing.HashUtils;

public final class OnRemoveItem implements ListingEvent {
    public final long listingId;

    public OnRemoveItem(long listingId) {
        this.listingId = listingId;
    }

    public final long getListingId() {
        return this.listingId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnRemoveItem)) {
            return false;
        }
        return this.listingId == ((OnRemoveItem) obj).listingId;
    }

    public final int hashCode() {
        // This is the same hash as OnEditInsuranceClicked, yet equals rejects that class, so a
        // shared hash never makes the two events equal.
        return Long.hashCode(this.listingId);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OnRemoveItem(listingId=");
        return HashUtils.appendLong(this.listingId, ")", stringBuilder);
    }
}
