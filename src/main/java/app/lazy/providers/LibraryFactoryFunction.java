/*
 * Produces a value on demand: the int given at construction picks one static call into the Braze
 * library, and invoke returns that call's result as it is.
 */
package app.lazy.providers;

// Kept out of the build: the Braze library kinds (5, 6, 16, 20-28 and the default branch) of the
// R8 lambda group FactoryFunction, moved here unchanged; no file builds them.

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.support.HtmlUtils;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;

public final class LibraryFactoryFunction
implements Function0 {
    /**
     * Final and set only in the constructor, so each instance makes the same call on every invoke.
     */
    public final int id;

    public LibraryFactoryFunction(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        // Ids other than 5, 6, 16 and 20 to 28 take the default branch instead of failing, so an
        // unlisted id such as 0 or 99 calls JsonUtils.a().
        switch (this.id) {
            default: {
                return JsonUtils.a();
            }
            case 28: {
                return JsonUtils.c();
            }
            case 27: {
                return JsonUtils.g();
            }
            case 26: {
                return BrazeImageUtils.u();
            }
            case 25: {
                return BrazeImageUtils.n();
            }
            case 24: {
                return BrazeImageUtils.a();
            }
            case 23: {
                return BrazeImageUtils.w();
            }
            case 22: {
                return BrazeImageUtils.o();
            }
            case 21: {
                return BrazeImageUtils.e();
            }
            case 20: {
                return BrazeFileUtils.g();
            }
            case 16: {
                return HtmlUtils.a();
            }
            // Ids 5 and 6 call through the payload's companion object rather than a static helper
            // class.
            case 6: {
                return BrazeNotificationPayload.Companion.e();
            }
            case 5: {
                return BrazeNotificationPayload.Companion.h();
            }
        }
    }
}
