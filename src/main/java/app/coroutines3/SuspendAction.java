package app.coroutines3;

import app.nav.context.EventHandler;

/**
 * Base type for actions handed to the presenter coroutines; subclasses carry the data each one
 * needs. They are navigation events (EventHandler): the funnel proxy emits To(...) on its
 * EventHandler flow.
 */
public abstract class SuspendAction implements EventHandler {
}
