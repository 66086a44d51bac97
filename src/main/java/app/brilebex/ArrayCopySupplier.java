package app.brilebex;

import org.koin.core.parameter.ParametersHolderKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Only kind 0 is spelled out; every other kind takes the same path.
 */
public final class ArrayCopySupplier implements Function0 {
   public final int kind;
   public final Object[] values;

   public ArrayCopySupplier(int kind, Object[] values) {
      this.kind = kind;
      this.values = values;
   }

   @Override
   public final Object invoke() {
      // every kind builds its result from a copy of the same values
      switch(this.kind) {
      case 0:
      default:
         // Passing a copy means z0 cannot change the stored values.
         return ParametersHolderKt.parametersOf(Arrays.copyOf(this.values, this.values.length));
      }
   }
}
