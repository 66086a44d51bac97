/*
 * Span-size callback whose rule depends on kind. For any kind other than 0 the host is read as a
 * HomeTabletGridLayoutManager, and an item takes two spans if its adapter view type is one of four
 * home item types, otherwise one span.
 */
package app.picker;

import app.grid.SpanSizeResolver;
import com.jalnerio.features.home.ui.tabs.home.recyclerview.HomeItemType;

import com.jalnerio.features.home.ui.tabs.home.recyclerview.HomeTabletGridLayoutManager;

public final class ProductCustomizationSpanSizeLookup extends SpanSizeResolver {

    public final int kind;
    public final Object host;

    public ProductCustomizationSpanSizeLookup(int kind, Object object) {
        super(3);
        this.kind = kind;
        this.host = object;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            case 0:
                // Kind 0 (the product customization dialog's grid) lives in the kept-out part
                // LostProductCustomizationSpanSizeLookup: its dialog fragment is lost.
                throw new IllegalArgumentException("Unknown kind " + this.kind);
            default:
                // A non-zero kind built with any other host fails here with ClassCastException.
                // Example: a TITLE item returns 2, while a view type outside CATEGORIES,
                // RECOMMENDATIONS, HOME_CARD and TITLE returns 1.
                int itemViewType = ((HomeTabletGridLayoutManager) this.host).adapter.getItemViewType(position);
                return itemViewType == HomeItemType.CATEGORIES.ordinal()
                        || itemViewType == HomeItemType.RECOMMENDATIONS.ordinal()
                        || itemViewType == HomeItemType.HOME_CARD.ordinal() || itemViewType == HomeItemType.TITLE.ordinal() ? 2
                        : 1;
        }
    }
}
