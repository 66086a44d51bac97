package buyback6;

import app.coroutines5.Continuation3;

   /**
    * State holder for a suspending fetch on AlriLinSource; it works the same way as the
    * chat-source continuation.
    */
   public final class SecondDelegatingContinuation extends Continuation3 {
      public Object result;
      public int label;
      public final AlriLinSource this$0;

      public SecondDelegatingContinuation(AlriLinSource source, Continuation3 completion) {
         super(completion);
         this.this$0 = source;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         // The sign bit marks a resume, so fetch reads its state from here and ignores the zero
         // arguments.
         this.label |= Integer.MIN_VALUE;
         return this.this$0.fetchPage(0, 0, this);
      }
   }
