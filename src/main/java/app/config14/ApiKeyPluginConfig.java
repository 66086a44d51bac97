/*
 * Holds the BuildInfo that an API key plugin is configured with. It also defines static constants:
 * a PluginHandler built with 8 and the AttributeKey "ApiKeyPlugin".
 */
package app.config14;

import io.ktor.util.AttributeKey;
import app.device2.BuildInfo;
import app.plugins.PluginHandler;

public final class ApiKeyPluginConfig {
    public static final PluginHandler apiKeyPluginPriority = new PluginHandler(8);
    public static final AttributeKey apiKeyPluginName = new AttributeKey("ApiKeyPlugin");
    public final BuildInfo plugin;

    public ApiKeyPluginConfig(BuildInfo plugin) {
        this.plugin = plugin;
    }
}
