/*
 * The public constructor accepts other keys besides the shared RULES instance.
 */
package app.config2;

/**
 * Config scope keyed "rules".
 */
public final class RulesConfig extends ScopeBase {
    public static final RulesConfig RULES = new RulesConfig("rules");

    public RulesConfig(String key) {
        super(key);
    }
}
