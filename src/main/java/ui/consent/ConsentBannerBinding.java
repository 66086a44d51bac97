/*
 * Binds a consent banner view by finding its required children by id and keeping the four
 * interactive ones. bind checks ids in a fixed order and stops at the first missing child. It then
 * throws a NullPointerException naming that id's resource, so the error points to the exact view
 * the layout lacks. getView returns the root that was bound.
 */
package ui.consent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.action.RevolveLinkView;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;
import com.jalnerio.R;

public final class ConsentBannerBinding implements ViewProvider {

    /**
     * The view handed to bind; the child fields are all found beneath it.
     */
    public final View root;
    public final RevolveButtonView acceptAllButton;
    public final RevolveLinkView refuseAllLink;
    public final TextView seeMoreLink;
    public final RevolveButtonView settingsButton;

    public ConsentBannerBinding(
            View root,
            RevolveButtonView acceptAllButton,
            RevolveLinkView refuseAllLink,
            TextView seeMoreLink,
            RevolveButtonView settingsButton) {
        this.root = root;
        this.acceptAllButton = acceptAllButton;
        this.refuseAllLink = refuseAllLink;
        this.seeMoreLink = seeMoreLink;
        this.settingsButton = settingsButton;
    }

    public static ConsentBannerBinding bind(View view) {
        // Holds the id being checked, so after a break it names the first missing child.
        int id;

        // Any break jumps past the return to the throw below, which reads the last id assigned.
        missingId: {
            id = R.id.acceptAll;
            RevolveButtonView acceptAllButton = (RevolveButtonView) ViewBindings.findChildViewById(view, id);
            if (acceptAllButton == null) {
                break missingId;
            }
            // The image child must exist but is not kept in the binding.
            id = R.id.image;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.refuseAll;
            RevolveLinkView refuseAllLink = (RevolveLinkView) ViewBindings.findChildViewById(view, id);
            if (refuseAllLink == null) {
                break missingId;
            }
            id = R.id.seeMoreLink;
            TextView seeMoreLink = (TextView) ViewBindings.findChildViewById(view, id);
            if (seeMoreLink == null) {
                break missingId;
            }
            id = R.id.settings;
            RevolveButtonView settingsButton = (RevolveButtonView) ViewBindings.findChildViewById(view, id);
            if (settingsButton == null) {
                break missingId;
            }
            // The text child is required as well but not kept; for example, if only it is missing,
            // the message names R.id.text.
            id = R.id.text;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Reached only when all six lookups found a view.
            return new ConsentBannerBinding(
                    view, acceptAllButton, refuseAllLink, seeMoreLink, settingsButton);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getView() {
        return root;
    }
}
