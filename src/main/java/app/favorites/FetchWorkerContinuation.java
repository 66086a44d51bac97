/*
 * Keeps the suspend state of FetchFavoriteProductsWorker.doWork in lastWorker, result and label
 * across suspensions; resuming stores the result, sets label's top bit and re-enters doWork with
 * this continuation.
 */
package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.jalnerio.domain.favorites.usecase.FetchFavoriteProductsWorker;

public final class FetchWorkerContinuation extends ContinuationImpl {
   public FetchFavoriteProductsWorker lastWorker;
   public Object result;
   public int label;
   public final FetchFavoriteProductsWorker worker;

   public FetchWorkerContinuation(FetchFavoriteProductsWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return worker.doWork(this);
   }
}
