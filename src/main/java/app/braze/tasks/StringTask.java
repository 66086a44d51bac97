/*
 * Defers a single-string call until invoke runs, with kind choosing which of thirty targets
 * receives the string. The string captured at construction is passed unchanged, and the target's
 * return value becomes the invoke result. Each instance is fixed to one kind, so every invoke on
 * it repeats the same call with the same string. Targets span logging, date, reflection,
 * validation, web content, URI action, action parsing, web view and JavaScript interface classes.
 */
package app.braze.tasks;

import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

public final class StringTask implements Function0 {

    public final int kind;
    public final String s;

    /**
     * Argument order is string then kind, matching the other single-value tasks but not
     * ObjectTask.
     */
    public StringTask(String s, int kind) {
        this.kind = kind;
        this.s = s;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owning class: 0 to 4 the logger, 5 to 15 the support utilities, 16
        // to 18 URI actions, 19 and 20 action parsing, and 21 onward plus the default the UI
        // classes.
        switch (kind) {
            case 0:
                return BrazeLogger.g(s);
            case 1:
                return BrazeLogger.c(s);
            case 2:
                return BrazeLogger.e(s);
            case 3:
                return BrazeLogger.a(s);
            case 4:
                return BrazeLogger.h(s);
            case 5:
                return DateTimeUtils.b(s);
            case 6:
                return ReflectionUtils.b(s);
            case 7:
                return ValidationUtils.a(s);
            case 8:
                return ValidationUtils.k(s);
            case 9:
                return ValidationUtils.i(s);
            case 10:
                return WebContentUtils.g(s);
            case 11:
                return WebContentUtils.l(s);
            case 12:
                return WebContentUtils.h(s);
            case 13:
                return com.braze.support.b_2.a(s);
            case 14:
                return com.braze.support.c_2.a(s);
            case 15:
                return com.braze.support.i_2.a(s);
            case 16:
                return UriAction.j(s);
            case 17:
                return UriAction.f(s);
            case 18:
                return UriAction.a(s);
            case 19:
                return BrazeActionParser.h(s);
            case 20:
                return BrazeActionParser.d(s);
            case 21:
                return DefaultBannerWebViewClientListener.d(s);
            case 22:
                return UriUtils.a(s);
            case 23:
                return InAppMessageHtmlBase.o(s);
            case 24:
                return BrazeWebViewActivity$createWebViewClient$1.a(s);
            case 25:
                return BrazeWebViewClient.e(s);
            case 26:
                return JavascriptInterfaceBase.b(s);
            case 27:
                return JavascriptInterfaceBase.c(s);
            case 28:
                return JavascriptInterfaceBase.a(s);
            default:
                // Reached for kind 29 and for any unmatched value such as -1, so an unexpected
                // kind still runs this call rather than throwing.
                return UserJavascriptInterfaceBase.o(s);
        }
    }
}
