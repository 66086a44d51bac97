/*
 * Maps each of three levels to a fixed int that getMaxBatchesPerUploadJob returns: LOW 1, MEDIUM
 * 10, HIGH 100.
 */
package upload.config;

public enum BatchLimit {
   LOW(1),
   MEDIUM(10),
   HIGH(100);

   private final int maxBatchesPerUploadJob;

   private BatchLimit(int maxBatchesPerUploadJob) {
      this.maxBatchesPerUploadJob = maxBatchesPerUploadJob;
   }

   public final int getMaxBatchesPerUploadJob() {
      return this.maxBatchesPerUploadJob;
   }
}
