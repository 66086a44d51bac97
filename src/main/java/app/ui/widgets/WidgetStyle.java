/*
 * BaseLogger subclass that adds nothing. It passes the identifier, enabled flag, attributes
 * function and mask straight to the base constructor.
 */
package app.ui.widgets;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class WidgetStyle extends BaseLogger {
    public WidgetStyle(LogIdentifier logIdentifier, boolean z, Function1 function1, int i) {
        super(logIdentifier, z, function1, i);
    }
}
