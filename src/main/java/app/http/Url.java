/*
 * Runtime annotation with a single optional string value, which is empty by default.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Url {
    String value() default "";
}
