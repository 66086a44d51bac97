package country.documents;

import app.coroutines2.Continuation2;

public interface DocumentTypesProvider {
    /**
     * Continuation-passing call; the result may arrive through the given continuation.
     */
    Object getDocumentTypes(Continuation2 continuation);
}
