package app.state4;

import app.braze.tasks.NoArgTask;

import delegates.Lazy;
import delegates.LazyFactory;

public abstract class StateFlowHolder {
    public static final Lazy stateFlow$delegate = LazyFactory.create(new NoArgTask(29));
}
