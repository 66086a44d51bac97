package braze.listeners;

import android.net.Uri;

import app.deeplink3.DeepLinkLogger;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class BrileBexProperties implements Function0 {
    public final String url;
    public final Uri uri;
    /**
     * Selects the branch in invoke: 0 (banner) and 1 (in-app message) are kept out in
     * LibraryBrileBexProperties and throw here; anything else is a universal link.
     */
    public final int kind;

    public BrileBexProperties(Uri uri, String url) {
        this.url = url;
        this.uri = uri;
        // The two-argument form always takes the universal-link branch.
        this.kind = 2;
    }

    public BrileBexProperties(Uri uri, String url, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                // Kinds 0 (banner) and 1 (in-app message) are Braze library code, kept out in
                // LibraryBrileBexProperties.
                throw new IllegalArgumentException("Unknown kind " + kind);
            default:
                Pair pair = new Pair<>("uri", this.url);
                DeepLinkLogger.DEFAULT.getClass();

                String str = this.uri != null ? this.uri.toString() : null;
                // A null uri becomes "unknown url", so original_uri always has a value.
                if (str == null) str = "unknown url";
                return MapsKt.mapOf(pair, new Pair<>("original_uri", str), new Pair<>("source", "universal_link"));
        }
    }
}
