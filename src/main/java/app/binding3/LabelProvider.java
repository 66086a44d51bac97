package app.binding3;

/**
 * Supplies a display label on demand.
 */
public interface LabelProvider {
    String getLabel();
}
