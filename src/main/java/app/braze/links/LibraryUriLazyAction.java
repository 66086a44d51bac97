package app.braze.links;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

/**
 * The library kinds 0 to 4 and 6 to 10 of the R8 lambda group UriLazyAction (moved out of it, bodies
 * unchanged): log lambdas of the Braze SDK, which R8 had merged with the app's kinds. Nothing in the
 * app creates them (the served Braze SDK holds its own), so this file is kept out of the build; it
 * calls lost-name library members.
 */
public final class LibraryUriLazyAction implements Function0 {
    public final int kind;
    public final Uri uri;

    public LibraryUriLazyAction(Uri uri, int i) {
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
            default:
                throw new IllegalArgumentException("Unknown library kind " + kind);
        }
    }
}
