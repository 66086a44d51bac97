/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. collectVirtualViews decides which ids exist, and
 * populateVirtualViewNode fills each node's description, bounds, action and enabled state.
 */
package app.ui.chip;

import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;
import app.resources.StringIds;
import virtualview.VirtualViewHelper;

public final class ChipAccessibilityDelegate extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityDelegate(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override  // virtualview.VirtualViewHelper
    public final void collectVirtualViews(ArrayList virtualViewIds) {
        virtualViewIds.add(0);
        int v = Chip.w;
        Chip chip = this.chip;
        if(chip.c()) {
            AddressFormContract addressFormContract = chip.e;
            // Id 1 is listed only when c() holds, e is non-null with closeIconShown set, and h is
            // non-null; otherwise only id 0 is exposed.
            if((addressFormContract == null || !addressFormContract.closeIconShown ? 0 : 1) != 0 && chip.h != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override  // virtualview.VirtualViewHelper
    public final void populateVirtualViewNode(int virtualViewId, NodeInfoWrapper node) {
        CharSequence s = "";
        AccessibilityNodeInfo info = node.info;
        if(virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if(closeIconContentDescription != null) {
                node.setContentDescription(closeIconContentDescription);
            }
            else {
                // Without an explicit description, the chip text is passed into a format string.
                // Empty or null text leaves s as the empty string, and trim strips surrounding
                // whitespace from the result.
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                if(!TextUtils.isEmpty(text)) {
                    s = text;
                }
                node.setContentDescription(context.getString(StringIds.mtrl_chip_close_icon_content_description, new Object[]{s}).trim());
            }
            // The close icon node takes its bounds from Chip.a(chip), becomes clickable and
            // follows the chip's enabled state.
            info.setBoundsInParent(Chip.a(chip));
            node.addAction(NodeAction.CLICK);
            node.setEnabled(chip.isEnabled());
            return;
        }
        // Every other id, including 0, gets an empty description and the shared Chip.x bounds.
        node.setContentDescription("");
        info.setBoundsInParent(Chip.x);
    }
}
