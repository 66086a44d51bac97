package app.ui.loader;

import android.content.res.Resources;

import kotlin.coroutines.Continuation;

import app.continuation2.MarketRepository;
import app.ui.holder.DefaultHolder;
import app.tracking4.AnalyticsUrls;

/**
 * DefaultHolder that also exposes loadScreen to satisfy ScreenLoaderHolder.
 */
public final class ScreenLoader extends DefaultHolder implements ScreenLoaderHolder {
    /**
     * Delegates to the inherited invoke with a null campaign; i and the continuation pass
     * through unchanged.
     */
    public final Object loadScreen(int i, Continuation continuation) {
        return invoke(i, null, continuation);
    }

    public ScreenLoader(MarketRepository marketRepository, Resources resources, AnalyticsUrls analyticsUrls) {
        super(marketRepository, resources, analyticsUrls);
    }
}
