/*
 * Annotation kept at run time that carries one Class reference, readable reflectively.
 */
package app.feature.area;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TargetClassAnnotation {
    Class<?> value();
}
