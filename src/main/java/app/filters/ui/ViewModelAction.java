/*
 * Runs one of two bodies against a FiltersViewModel, selected by the action code given at
 * construction. Code 0 sets the state and reloads. Any other code starts applying the selected
 * filters.
 */
package app.filters.ui;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;
import app.util.ext.AppExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Lambdas of the filters view model; the action selects which one runs.
 */
public final class ViewModelAction
implements Function0 {
    public final int action;
    public final FiltersViewModel viewModel;

    public ViewModelAction(FiltersViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    FiltersViewModel viewModel = this.viewModel;
                    // The state becomes LoadedState before reload is invoked, so reload starts
                    // from that state.
                    AppExtensionsKt.setState(viewModel, viewModel, LoadedState.INSTANCE);
                    viewModel.reload.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    FiltersViewModel viewModel = this.viewModel;
                    // Passes a list built from selectedFilters by CollectionsKt.h0, with the flag
                    // false, to an ApplyFiltersAction launched in the view model scope.
                    List list = CollectionsKt.h0(viewModel.selectedFilters);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ApplyFiltersAction(viewModel, false, list, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
