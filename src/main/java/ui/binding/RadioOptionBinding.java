/*
 * Holds a ConstraintLayout root with an image and a radio button from one layout, and getView
 * returns that root as is.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewProvider;

public final class RadioOptionBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final ImageView image;
    public final RadioButton radioButton;

    /**
     * Stores the three views as given. There is no type tag, because only one layout is involved.
     */
    public RadioOptionBinding(ConstraintLayout root, ImageView image, RadioButton radioButton) {
        this.root = root;
        this.image = image;
        this.radioButton = radioButton;
    }

    @Override // app.view.ViewProvider
    public final View getView() {
        return this.root;
    }
}
