/*
 * A no-argument Kotlin function whose invoke result depends on the int type chosen at
 * construction. Types 0 and 3 to 7 wrap the diagnostic in Koin parameters. Types 1, 2, 8, 9, 10
 * and 11 ask it for the gyroscope, accelerometer, Bluetooth, GPS (twice) and radio results.
 */
package app.sensors;

import app.device.capability.Diagnostic;

import diagnostic.model.DeviceFeature;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class SensorSupplier implements Function0 {
   // Selects which capability result this supplier produces.
   public final int type;
   public final Diagnostic diagnostic;

   public SensorSupplier(Diagnostic diagnostic, int type) {
      this.type = type;
      this.diagnostic = diagnostic;
   }

   @Override
   public final Object invoke() {
      // Any type outside 0 to 11 falls to default, so type 12 or -1 returns the WIFI result.
      switch(this.type) {
      // Cases 0 and 3 through 7 give the same output, a parametersOf holding only the diagnostic.
      case 0:
         return ParametersHolderKt.parametersOf(this.diagnostic);
      case 1:
         return this.diagnostic.getResultFor(DeviceFeature.GYROSCOPE);
      case 2:
         return this.diagnostic.getResultFor(DeviceFeature.ACCELEROMETER);
      case 3:
         return ParametersHolderKt.parametersOf(this.diagnostic);
      case 4:
         return ParametersHolderKt.parametersOf(this.diagnostic);
      case 5:
         return ParametersHolderKt.parametersOf(this.diagnostic);
      case 6:
         return ParametersHolderKt.parametersOf(this.diagnostic);
      case 7:
         return ParametersHolderKt.parametersOf(this.diagnostic);
      case 8:
         return this.diagnostic.getResultFor(DeviceFeature.BLUETOOTH);
      // Types 9 and 10 both ask for GPS, so the two are interchangeable.
      case 9:
         return this.diagnostic.getResultFor(DeviceFeature.GPS);
      case 10:
         return this.diagnostic.getResultFor(DeviceFeature.GPS);
      case 11:
         return this.diagnostic.getResultFor(DeviceFeature.RADIO);
      default:
         return this.diagnostic.getResultFor(DeviceFeature.WIFI);
      }
   }
}
