/*
 * Defines one Ktor AttributeKey named BodyTypeAttributeKey as a shared constant.
 */
package app.store5;

import io.ktor.util.AttributeKey;

public abstract class BodyTypeKeys {
    
    public static final AttributeKey bodyTypeAttributeKey = new AttributeKey("BodyTypeAttributeKey");
}
