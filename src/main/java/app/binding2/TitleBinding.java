/*
 * Holds a LinearLayoutCompat root and its title TextView as a view binding; both views come from
 * the caller, and getRoot returns the layout.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final TextView title;

    public TitleBinding(LinearLayoutCompat linearLayoutCompat, TextView textView) {
        this.root = linearLayoutCompat;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
