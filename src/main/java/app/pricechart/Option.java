/*
 * Empty marker interface that declares no methods.
 */
package app.pricechart;

public interface Option {
}
