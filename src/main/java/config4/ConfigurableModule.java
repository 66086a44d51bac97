/*
 * Contract for modules that initialize from a Context and supply a default FlagConfig.
 */
package config4;

import flagconfig.FlagConfig;

import android.content.Context;

public interface ConfigurableModule {
    void initialize(Context context);

    FlagConfig defaultFlagConfig();
}
