/*
 * Adds no members, only inheriting FunctionalErrorProvider's error-mapping contract.
 */
package api.model;

public interface FunctionalErrorSource
        extends
        FunctionalErrorProvider
{ }
