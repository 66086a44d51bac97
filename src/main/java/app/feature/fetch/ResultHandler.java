/*
 * Callback that forwards each SingleUseEvent it receives to the owning repository's mergedState
 * through post, then returns Unit.
 */
package app.feature.fetch;

import event.SingleUseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {

    /**
     * Selects a branch in invoke; the 0 branch and every other value post the event in the same
     * way.
     */
    public final int kind;
    public final ChatMessageRepository owner;

    public ResultHandler(ChatMessageRepository chatRepository, int i) {
        this.kind = i;
        this.owner = chatRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast throws ClassCastException for any argument that is not a SingleUseEvent.
        SingleUseEvent singleUseEvent = (SingleUseEvent) obj;
        switch (kind) {
            case 0:
                this.owner.mergedState.post(singleUseEvent);
                return Unit.INSTANCE;
            default:
                this.owner.mergedState.post(singleUseEvent);
                return Unit.INSTANCE;
        }
    }
}
