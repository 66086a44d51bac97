/*
 * A single-method supplier that yields a ProviderResult on each get() call.
 */
package app.flow2;

import app.result.ProviderResult;

public interface ResultProvider {
    ProviderResult get();
}
