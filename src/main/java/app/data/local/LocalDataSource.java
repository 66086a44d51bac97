/*
 * Holds one shared logger, LOCAL, built on BaseLogger with a fixed identifier, false for the
 * enabled flag, no additional attributes and mask 6.
 */
package app.data.local;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class LocalDataSource extends BaseLogger {

    public static final LocalDataSource LOCAL = new LocalDataSource(new LogIdentifier("\ud83d\udcbe Local", "com.jalnerio.data.local"),false,null,6);

    public LocalDataSource(LogIdentifier logIdentifier, boolean enabled, Function1 additionalAttributes, int mask) {
        super(logIdentifier, enabled, additionalAttributes,mask);
    }
}
