/*
 * Pairs SMALL, MEDIUM and LARGE with windowDurationMs values of 3000, 10000 and 35000, read
 * through one getter.
 */
package upload.config;

public enum BatchWindow {
   SMALL(3000L),
   MEDIUM(10000L),
   LARGE(35000L);

   private final long windowDurationMs;

   private BatchWindow(long windowDurationMs) {
      this.windowDurationMs = windowDurationMs;
   }

   public final long getWindowDurationMs$dd_sdk_android_core_release() {
      return this.windowDurationMs;
   }
}
