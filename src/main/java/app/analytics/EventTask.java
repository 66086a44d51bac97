/*
 * When run, wraps itself in a new DebounceTask and posts that task to the owner component's event
 * dispatcher, carrying its start and end times with it.
 */
package app.analytics;

import app.tasks.DebounceTask;
import app.util.ext.AppComponentHolder;

public final class EventTask implements Runnable {
  public final AppComponentHolder owner;
  public final long start;
  public final long end;

  public EventTask(AppComponentHolder owner, long start, long end) {
    this.owner = owner;
    this.start = start;
    this.end = end;
  }

  @Override
  public final void run() {
    EventDispatcher dispatcher = ((AppComponent) owner.component).getEventDispatcher();
    DebounceTask task = new DebounceTask();
    task.target = this;
    dispatcher.post(task);
  }
}
