/*
 * Contract for types that expose a title string through getTitle.
 */
package app.state7;

public interface Titled {
    String getTitle();
}
