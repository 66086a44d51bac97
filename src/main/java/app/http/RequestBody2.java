/*
 * Annotation with no elements, kept in class files and visible at runtime.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequestBody2 {
}
