/*
 * Runtime annotation with one allowUnsafeNonAsciiValues flag, which is false unless set.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderMap {
    boolean allowUnsafeNonAsciiValues() default false;
}
