/*
 * Carries a suspended FileUploadInfoFetcher.fetchUploadInfo call across suspension: the uri, saved
 * string, int and object values, and the awaited result. On resumption it records the result,
 * marks the label and re-enters the owner's method with itself.
 */
package app.upload.file;

import android.net.Uri;

import app.coroutines5.Continuation3;

// Suspend state of FileUploadInfoFetcher.fetchUploadInfo; label's sign bit marks a resumed call
public final class UriContinuation extends Continuation3 {
   public int label;
   public final FileUploadInfoFetcher owner;
   public Object result;
   public Object resultValue;
   public Object savedValue;
   public Uri uri;
   public String savedString;
   public int savedInt;

   public UriContinuation(FileUploadInfoFetcher owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passing this object lets fetchUploadInfo resume from the fields saved here.
      return this.owner.fetchUploadInfo(null, this);
   }
}
