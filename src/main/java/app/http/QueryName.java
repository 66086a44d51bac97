/*
 * Runtime annotation with one optional string value, which is empty when not given.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryName {
    String value() default "";
}
