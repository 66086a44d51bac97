package buyback4;

/**
 * Base class for types that provide a text label.
 */
public abstract class TextProvider {
    public abstract String label();
}
