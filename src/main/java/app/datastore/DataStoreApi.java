package app.datastore;

import kotlin.jvm.functions.Function2;

/**
 * Read and update access to the stored data.
 */
public interface DataStoreApi {

    /**
     * A flow of the stored data.
     */
    HR.i_2 getData();

    /**
     * Applies transform to the current data and stores the result.
     */
    Object updateData(Function2 transform, iR.c_2 completion);


}
