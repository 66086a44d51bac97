/*
 * Runs one step of activity lifecycle tracking, chosen by kind: 0 for an activity pause, 1 for a
 * resume, and any other value to save the timestamp through the session store. The owner must be
 * an AppComponent for kinds 0 and 1 and a SessionState otherwise, or the cast fails. A pause posts
 * a delayed EventTask through the pause tracker, and a later resume removes it, so the task runs
 * only if no resume comes within the delay.
 */
package app.analytics;

import app.tasks.ForegroundSession;
import app.util.ext.AppComponentHolder;

public final class LifecycleTask implements Runnable {
    public final int kind;
    public final long timestamp;
    public final ComponentOwner owner;

    public LifecycleTask(ComponentOwner owner, long timestamp, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            AppComponent appComponent = (AppComponent) this.owner;
            appComponent.checkThread();
            appComponent.checkInitialized();
            appComponent.logger().debug.logValue(Long.valueOf(this.timestamp), "Activity paused, time");
            AppComponentHolder appComponentHolder = appComponent.pauseTracker;
            AppComponent appComponent2 = (AppComponent) appComponentHolder.component;
            long currentTimeMillis = System.currentTimeMillis();
            // The EventTask gets both the current wall-clock time and the pause timestamp. It is
            // kept as pendingTask so the resume branch can cancel it, and it runs 2000 ms later
            // unless removed.
            EventTask eventTask = new EventTask(appComponentHolder, currentTimeMillis, this.timestamp);
            appComponentHolder.pendingTask = eventTask;
            appComponent2.handler.postDelayed(eventTask, 2000L);
            if (((AppComponentData) appComponent.data).config.isTrackingEnabled()) {
                appComponent.engagementTracker.timer.cancel();
            }
        } else if (this.kind == 1) {
            AppComponent appComponent = (AppComponent) this.owner;
            appComponent.checkThread();
            appComponent.checkInitialized();
            appComponent.logger().debug.logValue(Long.valueOf(this.timestamp), "Activity resumed, time");
            ButtonVariation buttonVariation = ((AppComponentData) appComponent.data).config;
            // With FOREGROUND_RESET on, the in-memory wasBackgrounded flag decides the reset;
            // otherwise the persisted backgroundState setting does. In either case, when tracking
            // is enabled the engagement timer is cancelled, and the last-event and last-engagement
            // times both restart at the resume timestamp.
            if (buttonVariation.isFeatureEnabled(null, Flags.FOREGROUND_RESET)) {
                if (((AppComponentData) appComponent.data).config.isTrackingEnabled() || appComponent.wasBackgrounded) {
                    ScreenEngagementTracker screenEngagementTracker = appComponent.engagementTracker;
                    screenEngagementTracker.app.checkThread();
                    screenEngagementTracker.timer.cancel();
                    screenEngagementTracker.lastEventTime = this.timestamp;
                    screenEngagementTracker.lastEngagementTime = this.timestamp;
                }
            } else if (((AppComponentData) appComponent.data).config.isTrackingEnabled() || appComponent.settings().backgroundState.get()) {
                ScreenEngagementTracker screenEngagementTracker2 = appComponent.engagementTracker;
                screenEngagementTracker2.app.checkThread();
                screenEngagementTracker2.timer.cancel();
                screenEngagementTracker2.lastEventTime = this.timestamp;
                screenEngagementTracker2.lastEngagementTime = this.timestamp;
            }
            AppComponentHolder appComponentHolder = appComponent.pauseTracker;
            AppComponent appComponent2 = (AppComponent) appComponentHolder.component;
            appComponent2.checkThread();
            // Removes the pause task posted by kind 0, if one is pending, then clears both
            // background markers that the reset check above reads.
            EventTask eventTask = (EventTask) appComponentHolder.pendingTask;
            if (eventTask != null) {
                appComponent2.handler.removeCallbacks(eventTask);
            }
            appComponent2.settings().backgroundState.set(false);
            appComponent2.checkThread();
            appComponent2.wasBackgrounded = false;
            // Trigger URI registration is retried here only when its feature flag is on and a
            // registration is still pending.
            if (((AppComponentData) appComponent2.data).config.isFeatureEnabled(null, Flags.TRIGGER_URI_RETRY) && appComponent2.triggerRegistrar().registrationPending) {
                appComponent2.logger().debug.log("Retrying trigger URI registration in foreground");
                appComponent2.triggerRegistrar().registerTriggerUris();
            }
            ForegroundSession tasks = appComponent.foregroundSession;
            ((AppComponent) tasks.component).checkThread();
            AppComponent appComponent3 = (AppComponent) tasks.component;
            // The foreground session hears of the resume only when the component data reports
            // enabled, and it gets the current time rather than the resume timestamp.
            if (((AppComponentData) appComponent3.data).isEnabled()) {
                ((AppComponentData) appComponent3.data).clock.getClass();
                tasks.onForeground(System.currentTimeMillis(), false);
            }
        } else {
            // Any kind other than 0 or 1 lands here: the stored timestamp is saved, and only then
            // is the session state's scheduledTask reference cleared.
            SessionState sessionState = (SessionState) this.owner;
            ((AppComponentData) sessionState.data).store().save(this.timestamp);
            sessionState.scheduledTask = null;
        }
    }
}
