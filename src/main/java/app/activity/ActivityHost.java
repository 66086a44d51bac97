package app.activity;

import app.appreview.ReviewEntryPoint;

/**
 * Host contract used by the review flow: a tracker, a readiness check and a finish callback.
 */
public interface ActivityHost {
   ReviewEntryPoint getTracker();

   boolean isReady();

   void onFinish();
}
