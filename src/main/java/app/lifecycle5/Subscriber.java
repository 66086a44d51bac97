/*
 * Receives objects through accept, which answers with a boolean, and through dispatch.
 */
package app.lifecycle5;

public interface Subscriber {
    boolean accept(Object obj);

    void dispatch(Object obj);
}
