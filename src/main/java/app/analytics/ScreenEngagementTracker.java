/*
 * Measures screen engagement time and reports it as an "_e" event with the duration under "_et"
 * plus the current screen details. recordEngagement stamps storage with the wall-clock time when
 * the app is enabled and skips gaps under 1000 ms unless forced. Each recorded call then restarts
 * the timer for Flags.engagementInterval.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

public final class ScreenEngagementTracker {
  public final AppComponent app;
  public final Timer timer;
  public long lastEventTime;
  public long lastEngagementTime;

  public ScreenEngagementTracker(AppComponent app) {
    this.app = app;
    this.timer = new Timer(this, (AppComponentData) app.state, 1);
    ((AppComponentData) app.state).clock.getClass();
    // Both marks start on the elapsedRealtime scale, and recordEngagement subtracts them from its
    // time argument.
    lastEngagementTime = lastEventTime = SystemClock.elapsedRealtime();
  }

  public final boolean recordEngagement(long time, boolean force, boolean isPeriodic) {
    AppComponent app = this.app;
    app.initManager();
    app.checkState();
    AppComponentData appData = (AppComponentData) app.state;
    if (appData.isEnabled()) {
      StorageManager storage = app.getStorage();
      appData.clock.getClass();
      long currentTimeMillis = System.currentTimeMillis();
      storage.engagementTimestamp.set(currentTimeMillis);
    }

    // For example, with lastEventTime at 5000 and time at 5600, the duration is 600, so an
    // unforced call returns false and leaves lastEventTime unchanged.
    long duration = time - lastEventTime;
    if (!force && duration < 1000L) {
      Logger2 logger = app.getLogger();
      Long value = duration;
      logger.debug.log(value, "Screen exposed for less than 1000 ms. Event not sent. time");
      return false;
    }
    // Periodic calls report the time since the last event. Other calls report the time since the
    // last engagement and move that mark to now.
    if (!isPeriodic) {
      duration = time - this.lastEngagementTime;
      this.lastEngagementTime = time;
    }

    Logger2 logger = app.getLogger();
    Long value = duration;
    logger.debug.log(value, "Recording user engagement, ms");
    Bundle bundle = new Bundle();
    bundle.putLong("_et", duration);
    boolean isEnabled = !appData.config.isDisabled();
    Utils.addToBundle(app.getScreenTracker().getCurrentScreen(isEnabled), bundle, true);
    // A periodic call builds the bundle but logs no event, yet it still updates lastEventTime and
    // reschedules the timer.
    if (!isPeriodic) {
      app.getEventLogger().logEvent("auto", "_e", bundle);
    }

    lastEventTime = time;
    Timer timer = this.timer;
    timer.cancel();
    timer.schedule((Long) Flags.engagementInterval.get(null));
    return true;
  }
}
