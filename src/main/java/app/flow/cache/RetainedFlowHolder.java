package app.flow.cache;

import app.di15.KoinModuleBlock;

public abstract class RetainedFlowHolder {

    /**
     * Built once when the class loads and shared by every user.
     */
    public static final JT.a_2 sharedFlow = SN.b_2.O(new KoinModuleBlock(4));
}
