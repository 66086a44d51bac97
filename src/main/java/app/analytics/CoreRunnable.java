/*
 * Runs the action picked by taskType. Type 0 increments a2_2.i, and types 1 and any other value do
 * nothing. Type 2 calls Core.fetch() while holding the Core.a_9() lock, unless Core.a_5() reports
 * ShuttingDown or Corrupted.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.a2_2;

import io.rollout.client.Core;
import io.rollout.client.CoreState;

public final class CoreRunnable implements Runnable {
  public final int taskType;

  public CoreRunnable(int taskType) {
    this.taskType = taskType;
  }

  private final void emptyAction() {}
  private final void emptyTask() {}

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        a2_2.i.incrementAndGet();
        return;
      case 1:
        return;
      case 2:
        synchronized (Core.a_9()) {
          if (Core.a_5() != CoreState.ShuttingDown && Core.a_5() != CoreState.Corrupted) {
            Core.fetch();
          }
        }
        return;
      default:
        return;
    }
  }
}
