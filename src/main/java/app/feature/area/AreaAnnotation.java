/*
 * Annotation kept at run time that tags an element with one FeatureArea.
 */
package app.feature.area;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AreaAnnotation {
    FeatureArea value();
}
