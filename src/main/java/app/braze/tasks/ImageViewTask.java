/*
 * Wraps an ImageView and a selector so that one of two calls on the view runs later, on invoke,
 * with its result returned.
 */
package app.braze.tasks;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ImageViewTask implements Function0 {

    public final int kind;
    public final ImageView view;

    public ImageViewTask(ImageView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the first call; every other kind selects the second.
        switch (kind) {
            case 0:
                return BrazeImageUtils.l(view);
            default:
                return BrazeImageUtils.q(view);
        }
    }
}
