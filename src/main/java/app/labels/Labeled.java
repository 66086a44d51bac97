/*
 * Base for types that expose a single text label; each subclass decides what getLabel() returns.
 */
package app.labels;

public abstract class Labeled {
  public abstract String getLabel();
}
