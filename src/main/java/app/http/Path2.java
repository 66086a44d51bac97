/*
 * Runtime annotation with one optional string value, which is empty by default.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Path2 {
    String value() default "";
}
