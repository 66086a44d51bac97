package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Read and update access to the stored data.
 */
public interface DataStoreApi {

    /**
     * A flow of the stored data.
     */
    Flow getData();

    /**
     * Applies transform to the current data and stores the result.
     */
    Object updateData(Function2 transform, ContinuationImpl completion);


}
