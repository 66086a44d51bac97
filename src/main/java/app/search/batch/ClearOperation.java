/*
 * Batch operation whose raw value is "clear", shared through CLEAR.
 */
package app.search.batch;

public final class ClearOperation extends BatchOperation {

    public static final ClearOperation CLEAR = new ClearOperation("clear");

    public ClearOperation(String str) {
        super(str);
    }
}
