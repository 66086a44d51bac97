package config4;

import config.ModuleSettings;

import android.content.Context;

public interface ConfigurableModule {
    void initialize(Context context);

    ModuleSettings settings();
}
