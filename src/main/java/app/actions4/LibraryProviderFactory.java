package app.actions4;

import com.braze.ui.actions.NewsfeedAction;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;

import kotlin.jvm.functions.Function0;

/**
 * The library cases 0 to 4, 12, 22, 23 and 28 and the default branch of the R8 lambda group
 * ProviderFactory (moved out of it, bodies unchanged): log lambdas of the Braze SDK, which R8 had
 * merged with the app's cases. Nothing in the app creates them (the served Braze SDK holds its
 * own), so this file is kept out of the build; it calls lost-name library members.
 */
public final class LibraryProviderFactory implements Function0 {
    public final int index;

    public LibraryProviderFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return NewsfeedAction.a();
            case 1:
                return UriAction.m();
            case 2:
                return UriAction.h();
            case 3:
                return UriAction.l();
            case 4:
                return UriAction.b();
            case 12:
                return BrazeActionParser.e();
            case 22:
                return BannerJavascriptInterface.d();
            case 23:
                return BannerJavascriptInterface.e();
            case 28:
                return DefaultBannerWebViewClientListener.c();
            // Handles 29 and every other unlisted index.
            default:
                return DefaultBannerWebViewClientListener.b();
        }
    }
}
