/*
 * One Function1 class serves several callbacks of ConnectivityTestViewModel, and the index picks
 * which. Indices 0 to 2 forward a SingleUseEvent to mediator2. Indices 3 to 6 log a finished test
 * and raise the shared counter by one. Any other index reads its argument as an Integer total and,
 * at 4 or more, ends the in-progress state. Every branch returns Unit.
 */
package app.connectivity3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.livedata.ext.DefaultLiveData2;
import event.SingleUseEvent;
import app.logging.util.LoggerExtensionsKt;
import app.diagnostic4.DiagnosticSection;

public final class NetworkTestObserver implements Function1 {
    /**
     * Set once in the constructor; it picks the branch that invoke runs.
     */
    public final int index;
    public final ConnectivityTestViewModel viewModel;

    public NetworkTestObserver(ConnectivityTestViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {

        switch (this.index) {
            // Cases 0, 1 and 2 behave alike: the argument must be a SingleUseEvent, or the cast
            // throws.
            case 0: {
                SingleUseEvent event = (SingleUseEvent) object;
                this.viewModel.mediator2.k(event);
                return Unit.INSTANCE;
            }

            case 1: {
                SingleUseEvent event = (SingleUseEvent) object;
                this.viewModel.mediator2.k(event);
                return Unit.INSTANCE;
            }

            case 2: {
                SingleUseEvent event = (SingleUseEvent) object;
                this.viewModel.mediator2.k(event);
                return Unit.INSTANCE;
            }

            case 3: {
                LoggerExtensionsKt.log(DiagnosticSection.diagnostic, "WiFi test completed", null, null);
                DefaultLiveData2 counter = this.viewModel.counter;
                // Reads the current count as a Number and stores one more. For example, three
                // finished tests leave 3, and this fourth completion makes it 4.
                int nextCount = ((Number) counter.d()).intValue() + 1;
                counter.k(nextCount);
                return Unit.INSTANCE;
            }

            case 4: {
                LoggerExtensionsKt.log(DiagnosticSection.diagnostic, "Mobile Data test completed", null, null);
                DefaultLiveData2 counter = this.viewModel.counter;
                int nextCount = ((Number) counter.d()).intValue() + 1;
                counter.k(nextCount);
                return Unit.INSTANCE;
            }

            case 5: {
                LoggerExtensionsKt.log(DiagnosticSection.diagnostic, "Bluetooth test completed", null, null);
                DefaultLiveData2 counter = this.viewModel.counter;
                int nextCount = ((Number) counter.d()).intValue() + 1;
                counter.k(nextCount);
                return Unit.INSTANCE;
            }

            case 6: {
                LoggerExtensionsKt.log(DiagnosticSection.diagnostic, "GPS test completed", null, null);
                DefaultLiveData2 counter = this.viewModel.counter;
                int nextCount = ((Number) counter.d()).intValue() + 1;
                counter.k(nextCount);
                return Unit.INSTANCE;
            }
        }
        // Reached only for indices outside 0 to 6; here the argument must be an Integer.
        int totalTests = ((Integer) object).intValue();
        // All four network tests have reported
        if (totalTests >= 4) {
            ConnectivityTestViewModel model = this.viewModel;
            // With a total of 4, the progress flag is cleared and TRUE is posted to loadingState3;
            // a total of 3 leaves both unchanged.
            model.setTestsInProgress(false);
            Boolean done = Boolean.TRUE;
            model.loadingState3.k(done);
        }

        return Unit.INSTANCE;
    }
}
