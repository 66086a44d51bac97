/*
 * Holds the locals of a suspended ExperimentsRepository.getExperimentParams call, namely the two
 * Pair arrays, name and index, and re-enters that method when resumed.
 */
package app.experiments;

import app.coroutines5.Continuation3;
import kotlin.Pair;

public final class PairsContinuation extends Continuation3 {
    public Pair[] fields;
    public Pair[] otherFields;
    public String name;
    public int index;
    public Object result;
    public int label;
    public final ExperimentsRepository owner;

    public PairsContinuation(ExperimentsRepository owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Passes null in place of the first argument, along with this continuation.
        return this.owner.getExperimentParams(null, this);
    }
}
