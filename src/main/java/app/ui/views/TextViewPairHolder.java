/*
 * Holds two text views and acts as a ViewProvider whose view is the primary one. The secondary
 * view is reachable only through its field.
 */
package app.ui.views;

import android.view.View;
import android.widget.TextView;

import app.view.ViewProvider;

public final class TextViewPairHolder implements ViewProvider {
    public final TextView primaryView;
    public final TextView secondaryView;

    public TextViewPairHolder(TextView textView, TextView textView2) {
        this.primaryView = textView;
        this.secondaryView = textView2;
    }

    @Override // app.view.ViewProvider
    public final View getView() {
        return this.primaryView;
    }
}
