package app.text;

/**
 * Maps one string to another string.
 */
public interface StringTransformer {
    String transform(String input);
}
