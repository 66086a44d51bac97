/*
 * Runtime-visible annotation giving an age limit as an int amount plus its TimeUnit.
 */
package app.annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
public @interface MaxAgeCache {

  int maxAge();

  TimeUnit timeUnit();
}
