/*
 * Keeps the suspended state of LoadChartDataUseCase.loadChartData. On resume it stores the value,
 * sets the sign bit of label and calls the method again with null and itself.
 */
package app.pricechart;

import app.coroutines5.Continuation3;

public final class HandleContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final LoadChartDataUseCase owner;

   public HandleContinuation(LoadChartDataUseCase owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadChartData(null, this);
   }
}
