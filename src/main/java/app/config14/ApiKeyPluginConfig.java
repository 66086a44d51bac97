package app.config14;

import app.attributes.SearchEventKey;
import app.device2.BuildInfo;
import app.plugins.PluginHandler;

public final class ApiKeyPluginConfig {
    /**
     * Priority 8, one above the agent's priority of 7.
     */
    public static final PluginHandler apiKeyPluginPriority = new PluginHandler(8);
    public static final SearchEventKey apiKeyPluginName = new SearchEventKey("ApiKeyPlugin");
    /**
     * The build info handed to the plugin, fixed at construction.
     */
    public final BuildInfo plugin;

    public ApiKeyPluginConfig(BuildInfo plugin) {
        this.plugin = plugin;
    }
}
