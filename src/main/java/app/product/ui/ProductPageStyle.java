/*
 * Style values for the product page: a fixed padding of 24 and a background color parsed from a
 * hex string on each call, inside its own replace group.
 */
package app.product.ui;

import android.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ProductPageStyle {
    public static final float padding = 24;

    public static long backgroundColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1731706153);
        long color = ColorKt.Color(Color.parseColor("#DEECFD"));
        composerImpl.endReplaceGroup();
        return color;
    }
}
