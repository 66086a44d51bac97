/*
 * Holds the state of a suspended JalmeDexViewModel.sendChat call, including the view model, device
 * model info and status, and resumes by calling sendChat with the owner and itself.
 */
package buyback.funnel.viewmodel;

import app.coroutines5.Continuation3;
import device.info.DeviceModelInfo;
import app.jalmedex.JalmeDexStatus;

public final class SendContinuation extends Continuation3 {
    public JalmeDexViewModel chatViewModel;
    public DeviceModelInfo tag;
    public JalmeDexStatus request;
    public Object result;
    public int label;
    public final JalmeDexViewModel owner;

    public SendContinuation(JalmeDexViewModel owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Only owner and this continuation are passed; the other saved locals stay in these
        // fields.
        return JalmeDexViewModel.sendChat(this.owner, this);
    }
}
