/*
 * Singleton holding three shared flows, all created through FlowBuilders.createFlow$default with
 * identical arguments; the third is reachable only wrapped in the ReadOnlyFlow named holder.
 */
package app.defaults5;

import flow.FlowBuilders;
import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.ReadOnlyFlow;

public final class PaymentDefaultsRepository {
    public static final PaymentDefaultsRepository INSTANCE = new PaymentDefaultsRepository();
    public static final MutableSharedFlow first = FlowBuilders.createFlow$default(0, 0, null, 7);
    public static final MutableSharedFlow second = FlowBuilders.createFlow$default(0, 0, null, 7);
    public static final ReadOnlyFlow holder = new ReadOnlyFlow(FlowBuilders.createFlow$default(0, 0, null, 7));
}
