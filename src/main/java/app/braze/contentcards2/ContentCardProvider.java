package app.braze.contentcards2;

/**
 * Declares no methods; it serves only as a type.
 */
public interface ContentCardProvider {
}
