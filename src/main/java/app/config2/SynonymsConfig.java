/*
 * Any key reaches ScopeBase through the public constructor; SYNONYMS is the shared instance.
 */
package app.config2;

/**
 * Config scope keyed "synonyms".
 */
public final class SynonymsConfig extends ScopeBase {
    public static final SynonymsConfig SYNONYMS = new SynonymsConfig("synonyms");

    public SynonymsConfig(String key) {
        super(key);
    }
}
