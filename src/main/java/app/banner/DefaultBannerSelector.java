package app.banner;

import app.catalog.model.EnabledAvailability;
import app.model7.Price2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Picks a banner item from the enabled entries only, in this order: the matching id, then the
 * matching grade, then the cheapest.
 */
public final class DefaultBannerSelector implements BannerSelector {
    @Override
    public final EnabledAvailability selectBanner(List list, Long l, Integer num) {
        EnabledAvailability enabledAvailability;
        EnabledAvailability enabledAvailability2;
        Iterable iterable = (Iterable) list;
        // Entries that are not EnabledAvailability are dropped before any of the rules apply.
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (obj instanceof EnabledAvailability) {
                arrayList.add(obj);
            }
        }
        // Cheapest item, kept as the fallback.
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            enabledAvailability = null;
        } else {
            enabledAvailability = (EnabledAvailability) it.next();
            if (it.hasNext()) {
                Price2 price2 = enabledAvailability.getPrice();
                // The comparison is strict, so when prices tie the earliest item wins.
                do {
                    EnabledAvailability enabledAvailability3 = (EnabledAvailability) it.next();
                    Price2 price22 = enabledAvailability3.getPrice();
                    if (price2.compareTo(price22) > 0) {
                        enabledAvailability = enabledAvailability3;
                        price2 = price22;
                    }
                } while (it.hasNext());
            }
        }
        EnabledAvailability enabledAvailability4 = enabledAvailability;
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                enabledAvailability2 = null;
                break;
            }
            Object next = it2.next();
            long j = ((EnabledAvailability) next).getId();
            // A null id never matches, so the id rule is skipped.
            if (l != null && j == l.longValue()) {
                enabledAvailability2 = (EnabledAvailability) next;
                break;
            }
        }
        EnabledAvailability enabledAvailability5 = enabledAvailability2;
        if (enabledAvailability5 == null) {
            EnabledAvailability enabledAvailability6 = null;
            for (Object obj2 : arrayList) {
                int i = ((EnabledAvailability) obj2).getGrade().getState();
                // A null grade never matches. The first matching item in list order wins.
                if (num != null && i == num.intValue()) {
                    enabledAvailability6 = (EnabledAvailability) obj2;
                    break;
                }
            }
            EnabledAvailability enabledAvailability7 = enabledAvailability6;
            // If neither id nor grade matches, the cheapest item is returned; that is null only
            // when there are no enabled entries.
            return enabledAvailability7 == null ? enabledAvailability4 : enabledAvailability7;
        }
        return enabledAvailability5;
    }
}
