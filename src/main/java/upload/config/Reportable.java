/*
 * An empty interface with no members; implementing it adds no methods.
 */
package upload.config;

public interface Reportable {
}
