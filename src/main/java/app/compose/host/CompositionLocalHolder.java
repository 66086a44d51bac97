/*
 * Builds one ProvidedLocal at class load from the DEFAULT ComposeDefaults policy and the
 * DefaultLocalProvider singleton, shared by every reader.
 */
package app.compose.host;

import composer.ComposeDefaults;
import composer.ProvidedLocal;

public abstract class CompositionLocalHolder {
    public static final ProvidedLocal defaultLocal;

    static {
        DefaultLocalProvider provider = DefaultLocalProvider.instance;
        ComposeDefaults policy = ComposeDefaults.DEFAULT;
        defaultLocal = new ProvidedLocal(policy, provider);
    }
}
