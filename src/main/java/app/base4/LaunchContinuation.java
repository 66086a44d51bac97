/*
 * Continuation state for DevicesOnboardingViewModel.awaitDevicesState, keeping the view model and
 * Success across a suspension and re-entering that method on resume.
 */
package app.base4;

import app.coroutines3.Success;
import app.coroutines5.Continuation3;

public final class LaunchContinuation extends Continuation3 {
    public DevicesOnboardingViewModel L$0;
    public Success L$1;
    public Object result;
    public int label;
    public final DevicesOnboardingViewModel this$0;

    public LaunchContinuation(DevicesOnboardingViewModel devicesOnboardingViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = devicesOnboardingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // The sign bit tells awaitDevicesState that it is being resumed, so it continues from its
        // stored label.
        this.label |= 0x80000000;
        return this.this$0.awaitDevicesState(this);
    }
}
