/*
 * Annotation carrying one string value, readable by reflection at runtime.
 */
package app.util8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tag {
    String value();
}
