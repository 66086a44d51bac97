package app.activity;

import analytics.events2.AnalyticsEvent;

import app.appreview.ReviewEntryPoint;

/**
 * Host contract used by the review flow: a tracker, a readiness check, a finish callback and the
 * event tracked when a review completes.
 */
public interface ActivityHost {
   ReviewEntryPoint getTracker();

   boolean isReady();

   void onFinish();

   /**
    * Guess: the event AppReviewHandler tracks once the in-app review flow completes; the host
    * supplies it, as it does its tracker.
    */
   AnalyticsEvent getReviewCompletedEvent();
}
