/*
 * Defers one static call that takes an int, chosen by a case number, behind a no-argument function
 * that runs only when invoke is called. The constructor stores the int and the case id, and invoke
 * switches on the id to pick the target. Each case passes the same stored int and returns what the
 * target returns.
 */
package app.braze;

import bo.app.ae_2;
import bo.app.f1_2;

import com.braze.configuration.BrazeConfig;
import com.braze.enums.Month;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.g_2;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.Pair;
import kotlin.collections.W_2;
import kotlin.jvm.functions.Function0;

public final class BrazeDeferredIntCall implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 21 have their own case.
     */
    public final int caseId;
    public final int argument;

    /**
     * The int comes first and the case id second, the reverse of the field order, so argument
     * order matters at call sites.
     */
    public BrazeDeferredIntCall(int argument, int caseId) {
        this.caseId = caseId;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return BrazeConfig.Builder.b(this.argument);
            case 1:
                // Builds a pair of the key "country_dial_in_code" and the boxed int, then passes
                // it to W_2.b.
                return W_2.b(new Pair("country_dial_in_code", this.argument));
            case 2:
                return ((Month.Companion) null).a(this.argument);
            case 3:
                return PermissionUtils.f(this.argument);
            case 4:
                return PermissionUtils.d(this.argument);
            case 5:
                return PermissionUtils.b(this.argument);
            case 6:
                return ValidationUtils.b(this.argument);
            case 7:
                return ValidationUtils.c(this.argument);
            case 8:
                return g_2.a(this.argument);
            case 9:
                // Returns the stored int itself, boxed, with no other call.
                return Integer.valueOf(this.argument);
            case 10:
                return BrazeNotificationUtils.c(this.argument);
            case 11:
                return BrazeNotificationUtils.t(this.argument);
            case 12:
                return BrazeNotificationUtils.J(this.argument);
            case 13:
                return BrazeNotificationUtils.i(this.argument);
            case 14:
                return BrazePushReceiver.Companion.g(this.argument);
            case 15:
                return ContentCardAdapter.i(this.argument);
            case 16:
                return ContentCardAdapter.j(this.argument);
            case 17:
                return DefaultInAppMessageViewWrapper.g(this.argument);
            case 18:
                return InAppMessageHtmlBaseView.d(this.argument);
            case 19:
                return InAppMessageImmersiveBaseView.a(this.argument);
            case 20:
                return ae_2.a(this.argument);
            case 21:
                return f1_2.a(this.argument);
            // Any case id not listed above, including negatives or 22 and higher, ends up here.
            default:
                return f1_2.b(this.argument);
        }
    }
}
