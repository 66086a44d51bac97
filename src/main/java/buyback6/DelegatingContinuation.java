/*
 * Continuation for BuybackChatSource.fetchPage. On resume it stores the result, sets label's sign
 * bit, and calls fetchPage on the owning source with two zeros and itself.
 */
package buyback6;

import app.coroutines5.Continuation3;

   public final class DelegatingContinuation extends Continuation3 {
      public Object result;
      public int label;
      public final BuybackChatSource this$0;

      public DelegatingContinuation(BuybackChatSource source, Continuation3 completion) {
         super(completion);
         this.this$0 = source;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         this.label |= Integer.MIN_VALUE;
         return this.this$0.fetchPage(0, 0, this);
      }
   }
