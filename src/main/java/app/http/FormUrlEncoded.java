/*
 * Runtime annotation with one encoded flag, which is false unless set.
 */
package app.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FormUrlEncoded {
    boolean encoded() default false;
}
