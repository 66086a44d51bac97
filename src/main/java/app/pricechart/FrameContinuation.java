/*
 * Keeps the suspended state of PriceRangeFormatter.buildPriceRange. Besides the label and the
 * result, it has a formatter, four loose values, a Serializable, minimum and maximum prices, and
 * an array with three int counters. On resume it calls buildPriceRange again, passing zero prices,
 * two nulls and itself.
 */
package app.pricechart;

import app.coroutines5.Continuation3;

import java.io.Serializable;

public final class FrameContinuation extends Continuation3 {
   public PriceRangeFormatter formatter;
   public Object firstValue;
   public Object secondValue;
   public Serializable serializedValue;
   public float minPrice;
   public float maxPrice;
   public Object thirdValue;
   public Object fourthValue;
   public Object[] values;
   public int index;
   public int count;
   public int total;
   public Object result;
   public int label;
   public final PriceRangeFormatter owner;

   public FrameContinuation(PriceRangeFormatter owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // ORs in Integer.MIN_VALUE, so label 0 becomes -2147483648 and the low bits are kept.
      this.label |= Integer.MIN_VALUE;
      return this.owner.buildPriceRange(0.0F, 0.0F, null, null, this);
   }
}
