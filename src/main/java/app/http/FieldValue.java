/*
 * Runtime annotation with a required string value and an encoded flag that defaults to false.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldValue {
    boolean encoded() default false;

    String value();
}
