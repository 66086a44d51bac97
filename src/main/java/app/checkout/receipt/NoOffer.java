/*
 * A singleton ScreenContent meaning no offer, with value equality so that any NoOffer instance
 * compares equal to any other.
 */
package app.checkout.receipt;

import content.ScreenContent;

public final class NoOffer extends ScreenContent {
    public static final NoOffer INSTANCE = new NoOffer();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoOffer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats every NoOffer as equal.
        return 790942205;
    }

    @Override
    public final String toString() {
        return "NoOffer";
    }
}
