/*
 * Marker annotation without elements whose presence stays readable through reflection at runtime.
 */
package app.annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainAtRuntime {}
