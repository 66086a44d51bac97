/*
 * Adds no members to StringTransformer, so any implementation can be used wherever a
 * StringTransformer is expected.
 */
package app.base3;

import app.text.StringTransformer;

public interface LoadableSource extends StringTransformer {
}
