package transform;

/**
 * Type of the input a Transformer transforms; no caller shows members, so it declares none.
 */
public interface TransformInput {
}
