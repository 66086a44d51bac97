/*
 * DefaultHolder subclass that adds nothing; its constructor forwards the market repository,
 * Resources and AnalyticsUrls to super unchanged.
 */
package app.ui.loader;

import android.content.res.Resources;

import app.continuation2.MarketRepository;
import app.ui.holder.DefaultHolder;
import app.tracking4.AnalyticsUrls;

public final class IconLoader extends DefaultHolder {
    public IconLoader(MarketRepository marketRepository, Resources resources, AnalyticsUrls analyticsUrls) {
        super(marketRepository, resources, analyticsUrls);
    }
}
