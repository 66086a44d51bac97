package app.picker;

import app.grid.SpanSizeResolver;
import rz.HomeItemType;

import androidx.recyclerview.widget.l_2;

import com.jalnerio.features.ecommerce.product.customizationmodal.ui.ProductCustomizationDialogFragment;
import com.jalnerio.features.home.ui.tabs.home.recyclerview.HomeTabletGridLayoutManager;

/**
 * Span lookup for a three-column grid shared by the picker dialog and the tablet home grid.
 */
public final class ProductCustomizationSpanSizeLookup extends SpanSizeResolver {

    public final int kind;
    public final Object host;

    public ProductCustomizationSpanSizeLookup(int kind, Object object) {
        // The three passed up is the total span count that the sizes below are measured against.
        super(3);
        this.kind = kind;
        this.host = object;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            case 0:
                int stable = ProductCustomizationDialogFragment.$stable;
                int viewType = ((l_2) ((ProductCustomizationDialogFragment) this.host).concatAdapter.getValue()).a.g(position);
                // Two item types take a single column, all others span the full row.
                return viewType != -1563927928 && (viewType == -1790702137 || viewType != 778022834) ? 3 : 1;
            default:
                int itemViewType = ((HomeTabletGridLayoutManager) this.host).adapter.getItemViewType(position);
                // On the home grid, categories, recommendations, cards and titles take span 2 and
                // the rest take 1, so view types must equal the enum ordinals.
                return itemViewType == HomeItemType.CATEGORIES.ordinal()
                        || itemViewType == HomeItemType.RECOMMENDATIONS.ordinal()
                        || itemViewType == HomeItemType.HOME_CARD.ordinal() || itemViewType == HomeItemType.TITLE.ordinal() ? 2
                        : 1;
        }
    }
}
