/*
 * Annotation with no elements, kept at runtime so code can query whether it is present.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Sync {
}
