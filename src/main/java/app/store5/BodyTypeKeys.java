package app.store5;

import app.search.SearchEventKey;

public abstract class BodyTypeKeys {
    
    /**
     * A single shared key, created once at class initialization.
     */
    public static final SearchEventKey bodyTypeAttributeKey = new SearchEventKey("BodyTypeAttributeKey");
}
