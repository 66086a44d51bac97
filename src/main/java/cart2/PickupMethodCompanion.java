/*
 * Maps a pickup string back to its PickupMethod by scanning all entries in declaration order.
 */
package cart2;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class PickupMethodCompanion {
    // Matches ignoring case; unknown values fall back to PrepaidLabel.
    public static PickupMethod fromValue(String value) {
        Iterator iterator = PickupMethod.getEntries().iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!StringsKt.equals(((PickupMethod) candidate).getValue(), value, true));
        PickupMethod method = (PickupMethod) candidate;
        // "qr_code" gives QrCode, while "box" or null finds no match and gives PrepaidLabel.
        return method == null ? PickupMethod.PrepaidLabel : method;
    }
}
