/*
 * Gives the parent adapter a year-month-day SimpleDateFormat and a converter function, both built
 * once per instance and returned as-is by the overridden getters.
 */
package app.json.date;

import app.di3.DiModuleInit;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class IsoDateFormats extends DateJsonAdapter {
    public final SimpleDateFormat dateFormat;
    public final DiModuleInit formatter;

    public IsoDateFormats() {
        Locale locale = Locale.getDefault();
        // The pattern yyyy-MM-dd gives a four-digit year followed by a two-digit month and day,
        // joined by hyphens. The default locale is fixed at construction.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        formatter = new DiModuleInit(9);
    }

    @Override
    public final Function1 getConverter() {
        return formatter;
    }

    @Override
    public final SimpleDateFormat getFormatter() {
        return dateFormat;
    }
}
