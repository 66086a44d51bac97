/*
 * Abstract EventHandler base that declares no state or behaviour of its own; its public
 * constructor is empty, so subclasses supply whatever the interface requires.
 */
package app.navigation6;

import app.nav.context.EventHandler;

public abstract class BaseCallbacks implements EventHandler {

    public BaseCallbacks()
    {
    }



}
