/*
 * Concrete list page that passes its list unchanged to BaseListPage.
 */
package app.listing2;

import java.util.List;

public final class ArticleListPage extends BaseListPage {
    public ArticleListPage(List list) {
        super(list);
    }
}
