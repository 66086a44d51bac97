/*
 * Binding for a linear layout with a title and a subtitle text view, plus a bindingType tag set by
 * whoever builds it; getView returns the same root whatever the tag.
 */
package viewbindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.ViewProvider;

public final class TwoTextBinding implements ViewProvider {
    /**
     * No value of this tag, zero or otherwise, changes which view getView returns.
     */
    public final int bindingType;
    public final LinearLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    public TwoTextBinding(LinearLayout linearLayout, TextView textView, TextView textView2, int bindingType) {
        this.bindingType = bindingType;
        this.rootView = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public final View getView() {
        // Every binding type shares the same root view.
        switch (this.bindingType) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
