/*
 * Annotation with no elements, kept at runtime so reflection can check for it.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StreamingAnnotation {
}
