/*
 * An abstract holder of an index and a value. advance adds one to the index through getIndex and
 * setIndex.
 */
package app.serialization3;

public abstract class IndexHolder {
    public abstract int getIndex();

    public abstract Object getValue();

    public abstract void setIndex(int i);

    public static void advance(IndexHolder indexHolder) {
        indexHolder.setIndex(indexHolder.getIndex() + 1);
    }
}
