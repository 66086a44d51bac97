package braze.listeners;

// Kept out of the build: the Braze library kinds (0 banner, 1 in-app message) of the R8 lambda
// group BrileBexProperties, moved here unchanged; no app file builds them.

import android.net.Uri;

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class LibraryBrileBexProperties implements Function0 {
    public final String url;
    public final Uri uri;
    public final int kind;

    public LibraryBrileBexProperties(Uri uri, String url, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DefaultBannerWebViewClientListener.e(this.uri, this.url);
            case 1:
                return DefaultInAppMessageWebViewClientListener.e(this.uri, this.url);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
