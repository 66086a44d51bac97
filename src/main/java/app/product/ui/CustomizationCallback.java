/*
 * Callback over a MerchantInfo whose branches both invoke getOnLinkClicked() on the stored info
 * and return Unit.
 */
package app.product.ui;

import app.product.content.MerchantInfo;

import com.jalnerio.features.ecommerce.product.customizationmodal.ui.ProductCustomizationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomizationCallback implements Function0 {
    public final int kind;
    public final MerchantInfo dialog;

    public CustomizationCallback(MerchantInfo dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        MerchantInfo info = dialog;
        switch (kind) {
            case 0: {
                info.getOnLinkClicked().invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Before invoking the same action as kind 0, the default branch reads
                // ProductCustomizationDialogFragment's static index.
                int index = ProductCustomizationDialogFragment.index;
                info.getOnLinkClicked().invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
