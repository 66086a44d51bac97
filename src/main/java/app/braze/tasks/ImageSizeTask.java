/*
 * Captures two ints, width and height, with a selector and runs the chosen call only when invoke
 * is called, returning its result as an Object.
 */
package app.braze.tasks;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

public final class ImageSizeTask implements Function0 {

    public final int kind;
    public final int width;
    public final int height;

    /**
     * Arguments arrive as width, height, then kind; callers must keep width before height, since
     * every target receives them in that order.
     */
    public ImageSizeTask(int width, int height, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each map to one call; any other kind, such as 4 or -1, falls to the last
        // call.
        switch (kind) {
            case 0:
                return BrazeImageUtils.v(width, height);
            case 1:
                return BrazeImageUtils.g(width, height);
            case 2:
                return BrazeImageUtils.h(width, height);
            case 3:
                return ContentCardAdapter.d(width, height);
            default:
                return DefaultInAppMessageViewWrapper$open$2.a(width, height);
        }
    }
}
