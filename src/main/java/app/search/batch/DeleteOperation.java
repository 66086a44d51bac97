/*
 * Batch operation whose raw value is "delete", shared through the DELETE constant.
 */
package app.search.batch;

public final class DeleteOperation extends BatchOperation {

    public static final DeleteOperation DELETE = new DeleteOperation("delete");

    public DeleteOperation(String str) {
        super(str);
    }
}
