/*
 * Declares an empty final class with no declared members.
 */
package app.model8;

public final class ModelRho {

}
