/*
 * Immutable pair carrying a ToastSlideView with the Style to apply to it, both set once in the
 * constructor.
 */
package app.ui.feedback;

import app.di.Style;

public final class StyledModel {
    public final ToastSlideView model;
    public final Style style;

    public StyledModel(ToastSlideView toastSlideView, Style style) {
        this.model = toastSlideView;
        this.style = style;
    }
}
