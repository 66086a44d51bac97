/*
 * Runtime annotation that requires a method string; path defaults to empty and hasBody defaults to
 * false.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRequest {
    boolean hasBody() default false;

    String method();

    String path() default "";
}
