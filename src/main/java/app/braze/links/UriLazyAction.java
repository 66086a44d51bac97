package app.braze.links;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.Pair;
import kotlin.collections.W_2;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import app.deeplink3.DeepLinkLogger;

/**
 * Deferred builder of a value from one Uri, where kind selects the branch. Nothing is computed
 * until invoke runs.
 */
public final class UriLazyAction implements Function0 {
    public final int kind;
    public final Uri uri;

    public UriLazyAction(Uri uri, int i) {
        this.kind = i;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultBrazeImageLoader.g(this.uri);
            case 1:
                return BrazeImageUtils.c(this.uri);
            case 2:
                return BrazeImageUtils.i(this.uri);
            case 3:
                return BrazeImageUtils.k(this.uri);
            case 4:
                return UriAction.i(this.uri);
            case 5:
                // A single-entry map keyed transaction.webView.deeplink, holding the full uri
                // string.
                return W_2.b(new Pair("transaction.webView.deeplink", this.uri.toString()));
            case 6:
                return BrazeActionParser.g(this.uri);
            case 7:
                return BrazeActionParser.f(this.uri);
            case 8:
                return BrazeActionParser.i(this.uri);
            case 9:
                return BrazeWebViewClient.g(this.uri);
            case 10:
                return BrazeWebViewClient.b(this.uri);
            case 11:
                DeepLinkLogger deepLinkLogger = DeepLinkLogger.DEFAULT;
                Uri link = this.uri;
                deepLinkLogger.getClass();
                String uri = link.toString();
                // Guards against a null string and falls back to the placeholder unknown url.
                if (uri == null) {
                    uri = "unknown url";
                }
                // Three entries: the uri, a fixed redirect-to-browser error and a universal_link
                // source.
                return MapsKt.mapOf(new Pair("uri", uri), new Pair("error", "Unknown app link, redirect to browser"), new Pair("source", "universal_link"));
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
