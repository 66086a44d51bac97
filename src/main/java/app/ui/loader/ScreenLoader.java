package app.ui.loader;

import android.content.res.Resources;

import app.legal.LegalUrlLoader;
import app.continuation2.MarketRepository;
import app.ui.holder.DefaultHolder;
import app.tracking4.AnalyticsUrls;

/**
 * DefaultHolder that also exposes loadScreen to satisfy PrepaidLabelUiState.
 */
public final class ScreenLoader extends DefaultHolder implements PrepaidLabelUiState {
    /**
     * Delegates to the inherited load with a null third argument; i and legalUrlLoader pass
     * through unchanged.
     */
    public final Object loadScreen(int i, LegalUrlLoader legalUrlLoader) {
        return load(i, legalUrlLoader, null);
    }

    public ScreenLoader(MarketRepository marketRepository, Resources resources, AnalyticsUrls analyticsUrls) {
        super(marketRepository, resources, analyticsUrls);
    }
}
