package app.braze.links;

import android.net.Uri;

import kotlin.Pair;
import kotlin.collections.W_2;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 5, 12 to 14 and every kind from 15 up of the R8 lambda group UriLazyAction (moved out of it,
 * first-commit bodies unchanged): the deep-link attribute maps of the log-event kinds whose callers
 * are lost. They are built only in the kept-out LostLogEventAction, so this file is kept out of the
 * build; it calls a lost-name library member.
 */
public final class LostUriLazyAction implements Function0 {
    public final int kind;
    public final Uri uri;

    public LostUriLazyAction(Uri uri, int i) {
        this.kind = i;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                // A single-entry map keyed transaction.webView.deeplink, holding the full uri
                // string.
                return W_2.b(new Pair("transaction.webView.deeplink", this.uri.toString()));
            case 12:
                // Kinds 12 to 14 give the same single uri map.
                return W_2.b(new Pair("uri", this.uri.toString()));
            case 13:
                return W_2.b(new Pair("uri", this.uri.toString()));
            case 14:
                return W_2.b(new Pair("uri", this.uri.toString()));
            default:
                // Any kind not listed, 15 and up included, gives the same map as kind 5.
                return W_2.b(new Pair("transaction.webView.deeplink", this.uri.toString()));
        }
    }
}
