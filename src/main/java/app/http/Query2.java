/*
 * Runtime annotation with one optional string value, which defaults to empty.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Query2 {
    String value() default "";
}
