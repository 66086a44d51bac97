/*
 * Immutable snapshot of battery and power state with value-style equality, hashing, text form and
 * a masked copy.
 */
package app.device2;

import hashing.HashCombiner;
import app.util.HashUtils;

public final class SystemInfo {
   public final boolean batteryFullOrCharging;
   public final int batteryLevel;
   public final boolean onExternalPowerSource;
   public final boolean powerSaveMode;

   public SystemInfo() {
      // Defaults stand for an unknown reading: level -1 and every flag false.
      this(-1, false, false, false);
   }

   /**
    * Assigns fields without checks, so any int, negative included, is kept as batteryLevel.
    */
   public SystemInfo(int batteryLevel, boolean batteryFullOrCharging, boolean powerSaveMode, boolean onExternalPowerSource) {
      this.batteryFullOrCharging = batteryFullOrCharging;
      this.batteryLevel = batteryLevel;
      this.powerSaveMode = powerSaveMode;
      this.onExternalPowerSource = onExternalPowerSource;
   }

   // Each set bit of mask takes that value from source instead of the argument
   public static SystemInfo copy$default(SystemInfo source, boolean batteryFullOrCharging, int batteryLevel, boolean powerSaveMode, boolean onExternalPowerSource, int mask) {
      // Example: mask 6 keeps source's batteryLevel and powerSaveMode and takes the other two from
      // the arguments.
      if ((mask & 1) != 0) {
         batteryFullOrCharging = source.batteryFullOrCharging;
      }

      if ((mask & 2) != 0) {
         batteryLevel = source.batteryLevel;
      }

      if ((mask & 4) != 0) {
         powerSaveMode = source.powerSaveMode;
      }

      if ((mask & 8) != 0) {
         onExternalPowerSource = source.onExternalPowerSource;
      }

      // Passes values in the constructor's order, which puts batteryLevel first.
      return new SystemInfo(batteryLevel, batteryFullOrCharging, powerSaveMode, onExternalPowerSource);
   }

   @Override
   public final boolean equals(Object obj) {
      // A reference equal to this skips the field checks and returns true.
      if (this != obj) {
         if (!(obj instanceof SystemInfo)) {
            return false;
         }

         SystemInfo other = (SystemInfo)obj;
         if (this.batteryFullOrCharging != other.batteryFullOrCharging) {
            return false;
         }

         if (this.batteryLevel != other.batteryLevel) {
            return false;
         }

         if (this.powerSaveMode != other.powerSaveMode) {
            return false;
         }

         if (this.onExternalPowerSource != other.onExternalPowerSource) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from the hash of batteryFullOrCharging times 31, then folds in batteryLevel and
      // powerSaveMode through helper calls with multiplier 31 and adds onExternalPowerSource's
      // hash, covering the same four fields equals compares.
      int result = Boolean.hashCode(this.batteryFullOrCharging) * 31;
      int combined = HashUtils.combineBoolean(HashCombiner.combine(this.batteryLevel, result, 31), 31, this.powerSaveMode);
      return Boolean.hashCode(this.onExternalPowerSource) + combined;
   }

   @Override
   public final String toString() {
      // A default instance prints as SystemInfo(batteryFullOrCharging=false, batteryLevel=-1,
      // powerSaveMode=false, onExternalPowerSource=false).
      StringBuilder sb = new StringBuilder();
      sb.append("SystemInfo(batteryFullOrCharging=");
      sb.append(this.batteryFullOrCharging);
      sb.append(", batteryLevel=");
      sb.append(this.batteryLevel);
      sb.append(", powerSaveMode=");
      sb.append(this.powerSaveMode);
      sb.append(", onExternalPowerSource=");
      sb.append(this.onExternalPowerSource);
      sb.append(')');
      return sb.toString();
   }
}
