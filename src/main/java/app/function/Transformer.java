package app.function;

/**
 * Single abstract method, so it can be the target of a lambda.
 */
public interface Transformer<F, T> {

  /** Applies this function to the given argument. */
  T apply(F pad);
}
