/*
 * Single-method interface mapping a TransformInput to an untyped result.
 */
package app.keys;

import transform.TransformInput;

public interface Transformer {
    Object transform(TransformInput input);
}
