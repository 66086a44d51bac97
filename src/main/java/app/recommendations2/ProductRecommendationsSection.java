/*
 * Defines a BaseLogger subclass and one shared PRODUCT_RECOMMENDATIONS logger, labelled with an
 * emoji title and a package-style name.
 */
package app.recommendations2;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import kotlin.jvm.functions.Function1;

public final class ProductRecommendationsSection extends BaseLogger {

    /**
     * Built with enabled set to false and no extra attributes. The mask 4 goes to BaseLogger
     * unchanged.
     */
    public static final ProductRecommendationsSection PRODUCT_RECOMMENDATIONS = new ProductRecommendationsSection(new LogIdentifier("🎯 Product Recommendations", "com.example.shared.components.recommendation"), false, null, 4);

    public ProductRecommendationsSection(LogIdentifier logIdentifier, boolean enabled, Function1 additionalAttributes, int mask) {
        super(logIdentifier, enabled, additionalAttributes, mask);
    }
}
