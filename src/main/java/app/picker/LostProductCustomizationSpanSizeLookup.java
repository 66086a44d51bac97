package app.picker;

import app.grid.SpanSizeResolver;

import androidx.recyclerview.widget.l_2;

import com.jalnerio.features.ecommerce.product.customizationmodal.ui.ProductCustomizationDialogFragment;

/**
 * Kind 0 of ProductCustomizationSpanSizeLookup (the product customization dialog's grid), moved out
 * unchanged and kept out of the build: its ProductCustomizationDialogFragment is lost.
 */
public final class LostProductCustomizationSpanSizeLookup extends SpanSizeResolver {

    public final int kind;
    public final Object host;

    public LostProductCustomizationSpanSizeLookup(int kind, Object object) {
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
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
