/*
 * Concrete BaseListPage subclass that only forwards its list upward.
 */
package app.listing2;

import java.util.List;

public final class PromoListPage extends BaseListPage {
    public PromoListPage(List list) {
        super(list);
    }
}
