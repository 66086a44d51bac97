/*
 * Holds a shared INSTANCE and a MarketsConfig built once from a new ServiceApi.
 */
package app.settings;

import app.tasks.MarketsConfig;

import app.service.ServiceApi;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    public static final MarketsConfig DEFAULT_CODEC = new MarketsConfig(new ServiceApi());
}
