/*
 * This no-argument function returns the result of one fixed static call on a Braze UI class. The
 * index passed at construction picks which call. The index never changes afterwards, so each
 * invoke repeats the same call, and an index with no case throws IllegalArgumentException.
 */
package braze.listeners;

// Kept out of the build: the Braze library kinds (0, 1, 4, 8, 12-15 and 19-23) of the R8 lambda
// group BrazeInitTask, moved here unchanged; no file builds them.

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;
import com.braze.ui.feed.BrazeImageSwitcher;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.support.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class LibraryBrazeInitTask implements Function0 {
    public final int index;

    public LibraryBrazeInitTask(int idx) {
        this.index = idx;
    }

    @Override
    public final Object invoke() {
        // Each case hands back whatever its static call returns, unchanged. For example, index 14
        // returns the result of DefaultInAppMessageModalViewFactory.a().
        switch (this.index) {
            case 0:
                return DefaultBannerWebViewClientListener.f();
            case 1:
                return DefaultBannerWebViewClientListener.a();
            case 4:
                return BrazeContentCardsManager.a();
            case 8:
                return BrazeImageSwitcher.a();
            case 12:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 13:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 14:
                return DefaultInAppMessageModalViewFactory.a();
            case 15:
                return DefaultInAppMessageSlideupViewFactory.a();
            // Indices 19 to 23 all call ViewUtils, mapping in turn to c, e, g, d and h, so the
            // index order does not follow the method names.
            case 19:
                return ViewUtils.c();
            case 20:
                return ViewUtils.e();
            case 21:
                return ViewUtils.g();
            case 22:
                return ViewUtils.d();
            case 23:
                return ViewUtils.h();
            // Indices such as 2, 3 or anything unlisted end here, and the message includes the
            // rejected index.
            default:
                throw new IllegalArgumentException("Unknown index " + this.index);
        }
    }
}
