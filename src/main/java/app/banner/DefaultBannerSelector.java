/*
 * Picks one EnabledAvailability from a mixed list. It first tries the item whose id equals
 * listingId, then the first item whose grade state equals selectedGradeState, and then the
 * cheapest item. Elements of other types are ignored. If no EnabledAvailability is present, the
 * result is null.
 */
package app.banner;

import app.catalog.model.EnabledAvailability;
import app.model7.Price2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DefaultBannerSelector implements BannerSelector {
    @Override
    public final EnabledAvailability selectBanner(List list, Long listingId, Integer selectedGradeState) {
        EnabledAvailability cheapest;
        EnabledAvailability idResult;
        Iterable iterable = (Iterable) list;
        // Filtering first means the later casts to EnabledAvailability cannot fail, and elements
        // of any other type are dropped.
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            if (item instanceof EnabledAvailability) {
                arrayList.add(item);
            }
        }
        // Cheapest item, kept as the fallback.
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            cheapest = null;
        } else {
            cheapest = (EnabledAvailability) it.next();
            if (it.hasNext()) {
                Price2 cheapestPrice = cheapest.getPrice();
                do {
                    EnabledAvailability candidate = (EnabledAvailability) it.next();
                    Price2 candidatePrice = candidate.getPrice();
                    // Only a strictly lower price replaces the current pick, so on a tie the
                    // earliest item wins; for example, prices 5, 3, 3 select the second item.
                    if (cheapestPrice.compareTo(candidatePrice) > 0) {
                        cheapest = candidate;
                        cheapestPrice = candidatePrice;
                    }
                } while (it.hasNext());
            }
        }
        EnabledAvailability fallback = cheapest;
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                idResult = null;
                break;
            }
            Object next = it2.next();
            long id = ((EnabledAvailability) next).getId();
            // A null listingId matches nothing, so the loop runs to the end and idResult stays
            // null.
            if (listingId != null && id == listingId.longValue()) {
                idResult = (EnabledAvailability) next;
                break;
            }
        }
        EnabledAvailability idMatch = idResult;
        if (idMatch == null) {
            EnabledAvailability gradeResult = null;
            for (Object item : arrayList) {
                int gradeState = ((EnabledAvailability) item).getGrade().getState();
                // A null selectedGradeState never matches any item, so the choice falls through to
                // the cheapest item.
                if (selectedGradeState != null && gradeState == selectedGradeState.intValue()) {
                    gradeResult = (EnabledAvailability) item;
                    break;
                }
            }
            EnabledAvailability gradeMatch = gradeResult;
            return gradeMatch == null ? fallback : gradeMatch;
        }
        return idMatch;
    }
}
