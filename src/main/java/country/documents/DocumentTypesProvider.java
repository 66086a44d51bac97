/*
 * Single continuation-passing call that yields document types as an untyped Object.
 */
package country.documents;

import kotlin.coroutines.Continuation;


public interface DocumentTypesProvider {
    Object getDocumentTypes(Continuation<Object> continuation);
}
