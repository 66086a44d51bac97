/*
 * Contract of four argument-free callbacks; implementers must provide each, as none has a default
 * body.
 */
package app.lifecycle3;

public interface ActivityLifecycleListener {
    void flush();

    void pause();

    void start();

    void stop();
}
