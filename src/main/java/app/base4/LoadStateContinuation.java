/*
 * Continuation state for DevicesOnboardingViewModel.handleDeviceSyncAvailability, keeping the view
 * model across a suspension and re-entering that method on resume.
 */
package app.base4;

import app.coroutines5.Continuation3;

public final class LoadStateContinuation extends Continuation3 {
    public DevicesOnboardingViewModel L$0;
    public Object result;
    public int label;
    public final DevicesOnboardingViewModel this$0;

    public LoadStateContinuation(DevicesOnboardingViewModel devicesOnboardingViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = devicesOnboardingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // The sign bit marks this call as a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.this$0.handleDeviceSyncAvailability(this);
    }
}
