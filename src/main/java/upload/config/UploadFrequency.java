/*
 * Pairs FREQUENT, AVERAGE and RARE with baseStepMs values of 500, 2000 and 5000, each read through
 * one getter.
 */
package upload.config;

public enum UploadFrequency {
   FREQUENT(500L),
   AVERAGE(2000L),
   RARE(5000L);

   private final long baseStepMs;

   private UploadFrequency(long baseStepMs) {
      this.baseStepMs = baseStepMs;
   }

   public final long getBaseStepMs$dd_sdk_android_core_release() {
      return this.baseStepMs;
   }
}
