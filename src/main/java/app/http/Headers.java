/*
 * Runtime annotation with a required string array and an allowUnsafeNonAsciiValues flag that
 * defaults to false.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Headers {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
