package app.model2;

/**
 * A functional interface that transforms one value into another.
 */
public interface Transformer {

    /**
     * May return a different type than it receives; callers cast the result.
     */
    Object transform(Object value);

}
