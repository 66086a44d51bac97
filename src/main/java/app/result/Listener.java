/*
 * Declares start and stop callbacks for an implementer; no call order is enforced here.
 */
package app.result;

public interface Listener {

    void onStart();

    void onStop();
}
