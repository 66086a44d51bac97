/*
 * Extends SettingsSource with a settingsStore accessor returning DataSourcePagingSource.
 */
package app.remote;

import app.user3.DataSourcePagingSource;

public interface RemoteProvider extends SettingsSource {
    DataSourcePagingSource settingsStore();
}
