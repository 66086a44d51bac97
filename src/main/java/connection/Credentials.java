/*
 * A key and a value, both strings, read through two getters.
 */
package connection;

public interface Credentials {
    String getKey();
    String getValue();
}
