/*
 * Gives the parent DateJsonAdapter a day/month/year SimpleDateFormat and a converter function.
 * Both are created once per instance and returned unchanged by the two overridden getters.
 */
package app.json.date;

import app.di.AppModuleSetup;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class DayMonthYearFormats extends DateJsonAdapter {
    public final SimpleDateFormat dateFormat;
    public final AppModuleSetup formatter;

    public DayMonthYearFormats() {
        Locale locale = Locale.getDefault();
        // The default locale is captured at construction, so later locale changes do not affect
        // this formatter. SimpleDateFormat holds mutable state, so one instance must not be used
        // by several threads at once.
        this.dateFormat = new SimpleDateFormat("dd/MM/yyyy", locale);
        formatter = new AppModuleSetup(13);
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
