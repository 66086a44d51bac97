/*
 * Declares an interface adding no members to ContentContract beyond its type.
 */
package app.contracts2;

public interface ExtendedContract extends ContentContract {
}
