/*
 * A contract for a component that supplies an AlriLinSource through getPreferences.
 */
package app.koin.locator;

import buyback6.AlriLinSource;

public interface PreferencesProvider {
    AlriLinSource getPreferences();
}
