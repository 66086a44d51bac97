package app.jalmedex;

/**
 * Base that fixes its tips context at construction; it cannot be reassigned.
 */
public abstract class JalmeDexHolder {
    public final ProductContextType tips;

    public JalmeDexHolder(ProductContextType productContextType) {
        this.tips = productContextType;
    }
}
