/*
 * Holds one shared logger configuration, search, whose identifier, false flag,
 * ModuleSwitchLambda(0) function and level 2 go unchanged to the BaseLogger constructor.
 */
package app.features.di;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class SearchTypeConfig extends BaseLogger {
    public static final SearchTypeConfig search = new SearchTypeConfig(new LogIdentifier("Search", "com.jalnerio.features.search.direct"), false,
            new ModuleSwitchLambda(0), 2);

    public SearchTypeConfig(LogIdentifier logIdentifier, boolean enabled, Function1 function, int level) {
        super(logIdentifier, enabled, function, level);
    }
}
