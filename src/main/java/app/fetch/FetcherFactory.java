/*
 * Builds a Fetcher from a data object and fetch options.
 */
package app.fetch;

import app.lifecycle.FetchOptions;

public interface FetcherFactory {
    Fetcher create(Object data, FetchOptions options);
}
