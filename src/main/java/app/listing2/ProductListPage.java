/*
 * Concrete list page that hands its list straight to BaseListPage.
 */
package app.listing2;

import java.util.List;

public final class ProductListPage extends BaseListPage {
    public ProductListPage(List list) {
        super(list);
    }
}
