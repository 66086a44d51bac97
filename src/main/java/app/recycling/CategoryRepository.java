/*
 * Declares no members of its own; all of its methods come from SessionApi.
 */
package app.recycling;

import app.download.SessionApi;

public interface CategoryRepository extends SessionApi {
}
