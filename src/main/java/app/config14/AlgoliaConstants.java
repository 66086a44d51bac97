/*
 * Shared Ktor plugin constants for the Algolia agent: a PluginHandler built with 7 and the
 * attribute key "AlgoliaAgent".
 */
package app.config14;

import io.ktor.util.AttributeKey;
import app.plugins.PluginHandler;

public final class AlgoliaConstants {
    public static final PluginHandler algoliaAgentPriority = new PluginHandler(7);
    public static final AttributeKey algoliaAgentName = new AttributeKey("AlgoliaAgent");
}
