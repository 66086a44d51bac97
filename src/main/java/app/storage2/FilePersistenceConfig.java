/*
 * Holds seven immutable limits for file-based persistence, set together in the constructor and
 * never changed afterwards. equals, hashCode and toString all cover the same seven fields, so two
 * configs built from identical arguments compare equal, hash alike and print alike. HashCombiner
 * and HashUtils supply the hash folding and the final string step.
 */
package app.storage2;

import hashing.HashUtils;

import app.fling.HashCombiner;

public final class FilePersistenceConfig {
   public final long recentDelayMs;
   public final long maxBatchSize;
   public final long maxItemSize;
   public final int maxItemsPerBatch;
   public final long oldFileThreshold;
   public final long maxDiskSpace;
   public final long cleanupFrequencyThreshold;

   /**
    * Takes the values as given, with no range checks, so zero or negative limits are stored
    * unchanged.
    */
   public FilePersistenceConfig(long recentDelayMs, long maxBatchSize, long maxItemSize, int maxItemsPerBatch, long oldFileThreshold, long maxDiskSpace, long cleanupFrequencyThreshold) {
      this.recentDelayMs = recentDelayMs;
      this.maxBatchSize = maxBatchSize;
      this.maxItemSize = maxItemSize;
      this.maxItemsPerBatch = maxItemsPerBatch;
      this.oldFileThreshold = oldFileThreshold;
      this.maxDiskSpace = maxDiskSpace;
      this.cleanupFrequencyThreshold = cleanupFrequencyThreshold;
   }

   /**
    * Returns true for the same instance, otherwise only for another FilePersistenceConfig whose
    * seven fields all match, checked in declaration order and stopping at the first difference.
    */
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof FilePersistenceConfig)) {
         return false;
      } else {
         FilePersistenceConfig filePersistenceConfig = (FilePersistenceConfig)obj;
         if (this.recentDelayMs != filePersistenceConfig.recentDelayMs) {
            return false;
         } else if (this.maxBatchSize != filePersistenceConfig.maxBatchSize) {
            return false;
         } else if (this.maxItemSize != filePersistenceConfig.maxItemSize) {
            return false;
         } else if (this.maxItemsPerBatch != filePersistenceConfig.maxItemsPerBatch) {
            return false;
         } else if (this.oldFileThreshold != filePersistenceConfig.oldFileThreshold) {
            return false;
         } else if (this.maxDiskSpace != filePersistenceConfig.maxDiskSpace) {
            return false;
         } else {
            return this.cleanupFrequencyThreshold != filePersistenceConfig.cleanupFrequencyThreshold ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields innermost first, starting from recentDelayMs times 31, through
      // maxBatchSize, maxItemSize, maxItemsPerBatch, oldFileThreshold and maxDiskSpace with factor
      // 31 each, then adds the hash of cleanupFrequencyThreshold; every field equals compares
      // feeds in, keeping the two consistent.
      return Long.hashCode(this.cleanupFrequencyThreshold)
         + HashCombiner.hashCombineLong(
            this.maxDiskSpace,
            HashCombiner.hashCombineLong(
               this.oldFileThreshold,
               HashCombiner.hashCombineInt(
                  this.maxItemsPerBatch,
                  HashCombiner.hashCombineLong(
                     this.maxItemSize,
                     HashCombiner.hashCombineLong(this.maxBatchSize, Long.hashCode(this.recentDelayMs) * 31, 31),
                     31),
                  31),
               31),
            31);
   }

   @Override
   public final String toString() {
      // Builds "FilePersistenceConfig(name=value, ...)" in declaration order; the last value and
      // the closing parenthesis go through HashUtils.appendLong, whose result is returned.
      StringBuilder stringBuilder = new StringBuilder("FilePersistenceConfig(recentDelayMs=");
      stringBuilder.append(this.recentDelayMs);
      stringBuilder.append(", maxBatchSize=");
      stringBuilder.append(this.maxBatchSize);
      stringBuilder.append(", maxItemSize=");
      stringBuilder.append(this.maxItemSize);
      stringBuilder.append(", maxItemsPerBatch=");
      stringBuilder.append(this.maxItemsPerBatch);
      stringBuilder.append(", oldFileThreshold=");
      stringBuilder.append(this.oldFileThreshold);
      stringBuilder.append(", maxDiskSpace=");
      stringBuilder.append(this.maxDiskSpace);
      stringBuilder.append(", cleanupFrequencyThreshold=");
      return HashUtils.appendLong(this.cleanupFrequencyThreshold, ")", stringBuilder);
   }
}
