/*
 * Holds the suspended state of DataSourceRepository.setState, its resumed result and its label. On
 * resumption it stores the value, marks the label and calls setState(false, this) again, so that
 * method continues from its saved label.
 */
package app.auth.flow2;

import app.coroutines5.Continuation3;

public final class FlowContinuation extends Continuation3 {
    public DataSourceRepository owner;
    public final DataSourceRepository repository;
    public Object result;
    public int label;
    public boolean flag;

    public FlowContinuation(DataSourceRepository repository, Continuation3 continuation3) {
        super(continuation3);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.repository.setState(false, this);
    }
}
