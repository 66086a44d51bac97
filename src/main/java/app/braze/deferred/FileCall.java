/*
 * Wraps one File and a selector in a Kotlin Function0; invoke() passes the file to
 * Braze.Companion.A, BrazeFileUtils.b, BrazeFileUtils.j, BrazeImageUtils.f or a4_2.a for selectors
 * 0 to 4, and to rd_2.c for every other value.
 */
package app.braze.deferred;

import bo.app.a4_2;
import bo.app.rd_2;

import com.braze.Braze;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public FileCall(File file, int i) {this.i = i;
    this.file = file;
  }
   public final File file;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return Braze.Companion.A(file);
   case 1: return BrazeFileUtils.b(file);
   case 2: return BrazeFileUtils.j(file);
   case 3: return BrazeImageUtils.f(file);
   case 4: return a4_2.a(file);
   default: return rd_2.c(file);
   }
}
}
