/*
 * Holds the resume state for AddressFieldMapper.map: the owning mapper, two saved locals, the last
 * result and a label. Resuming re-enters map on that same mapper.
 */
package app.continuation4;

import app.coroutines5.Continuation3;
import app.mapper.MapperInput;

public final class StateContinuation extends Continuation3 {
    public AddressFieldMapper L$0;
    public MapperInput L$1;
    public Object result;
    public int label;
    public final AddressFieldMapper this$0;

    public StateContinuation(AddressFieldMapper addressFieldMapper, Continuation3 continuation) {
        super(continuation);
        this.this$0 = addressFieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.map(null, this);
    }
}
