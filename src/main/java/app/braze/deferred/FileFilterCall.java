/*
 * Adapts two static predicates to java.io.FilenameFilter: accept() receives the listed directory
 * and an entry name, and returns the answer of Braze.Companion.w for selector 0 or of
 * CrashlyticsReportPersistence.b otherwise.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class FileFilterCall implements FilenameFilter {
   // selects the filter applied by accept()
   public final int i;
   public FileFilterCall(int i) { this.i = i; }
   @Override public final boolean accept(File file, String name) {
   switch (i) {
   case 0: return Braze.Companion.w(file, name);
   default: return CrashlyticsReportPersistence.b(file, name);
   }
}
}
