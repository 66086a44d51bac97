/*
 * Two-way comparison contract: accepts and matches each test another Matchable.
 */
package app.viewmodel3;

public interface Matchable {
    boolean accepts(Matchable matchable);

    boolean matches(Matchable matchable);
}
