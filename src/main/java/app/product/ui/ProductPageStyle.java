package app.product.ui;

import android.graphics.Color;

import graphics.AlignmentSpec;

import runtime.Composer;
import runtime.ComposerImpl;

public abstract class ProductPageStyle {
    /**
     * Spacing value used by the product page layout.
     */
    public static final float padding = 24;

    /**
     * Always returns the same fixed colour; the replace group wraps that read for the composer.
     */
    public static long backgroundColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1731706153);
        // The colour is parsed again on every call.
        long color = AlignmentSpec.color(Color.parseColor("#DEECFD"));
        composerImpl.end(false);
        return color;
    }
}
