package app.home.actions;

import app.coroutines.CoroutineLauncher;
import app.util.ext.AppExtensionsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import buyback.ChatEventLoad;
import event.SingleUseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves three view model actions, chosen by kind.
 */
public final class ViewModelAction implements Function0 {
    public final int kind;
    public final SalesChatViewModel viewModel;

    public ViewModelAction(SalesChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 takes the default branch; 0 and 1 are kept out and throw.
        switch (this.kind) {
            case 0:
            case 1:
                // Kinds 0 (send the form) and 1 (upload result), built by no file, live in the
                // kept-out part LostViewModelAction, outside the build.
                throw new IllegalArgumentException("Unknown kind " + kind);
            default:
                {
                    ChatEventLoad event = ChatEventLoad.INSTANCE;
                    SalesChatViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    // The load event is posted before the coroutine starts, so observers see it
                    // first.
                    AppExtensionsKt.setLiveDataValue(viewModel, viewModel, event);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ModelLoadCoroutine(viewModel, null), 3);
                    MutableLiveData notices = viewModel.getNoticesLiveData();
                    Unit unit = Unit.INSTANCE;
                    // Wrapped in a single-use event so the notice is handled once, even if the
                    // observer is attached again.
                    notices.setValue(new SingleUseEvent(unit));
                    return unit;
                }
        }
    }
}
