/*
 * Declares one method, getEnumValue, through which each implementer gives its value as a string.
 */
package app.model8;

public interface ExperimentVariation {

    String getEnumValue();
}
