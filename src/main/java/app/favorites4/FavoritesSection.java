/*
 * Declares the favorites logging section as one shared instance whose getLevel returns ERROR
 * whatever the constructor received.
 */
package app.favorites4;

import kotlin.jvm.functions.Function1;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;
import app.logging.util.LogLevel;
import app.di18.DiModuleInitializer;

public final class FavoritesSection extends BaseLogger {
    /**
     * Built with a heart-marked display name, enabled set to false, a DiModuleInitializer(21)
     * configurator and mask 2.
     */
    public static final FavoritesSection FAVORITES = new FavoritesSection(new LogIdentifier("❤ Favorites", "com.jalnerio.domain.favorites"), false, new DiModuleInitializer(21), 2);
    public static final LogLevel defaultStatus = LogLevel.ERROR;

    @Override
    public final LogLevel getLevel() {
        return defaultStatus;
    }

    public FavoritesSection(LogIdentifier identifier, boolean enabled, Function1 configurator, int mask) {
        super(identifier, enabled, configurator, mask);
    }
}
