/*
 * Class initialization builds the shared INSTANCE, then calls FlowBuilders.create three times with
 * identical arguments.
 */
package app.bootstrap2;

import flow.FlowBuilders;

public final class Bootstrap {

    public static final Bootstrap INSTANCE = new Bootstrap();

    static {
        FlowBuilders.create(0, 0, null, 7);
        FlowBuilders.create(0, 0, null, 7);
        FlowBuilders.create(0, 0, null, 7);
    }
}
