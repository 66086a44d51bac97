package app.braze.links;

import android.net.Uri;

import kotlin.Pair;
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
            // Kinds 0 to 4 and 6 to 10 (the Braze SDK's own log lambdas) live in the kept-out library
            // part of this class (outside the build) and no app code creates them. Kinds 5, 12 to 14
            // and the rest (built by no file outside the kept-out parts) live in the kept-out part
            // LostUriLazyAction. All of them throw here.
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
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
