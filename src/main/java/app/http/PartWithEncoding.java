/*
 * Runtime annotation whose encoding defaults to binary and whose value defaults to empty.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PartWithEncoding {
    String encoding() default "binary";

    String value() default "";
}
