/*
 * Action the view model can call with no arguments; kind decides what happens for the stored id.
 * Kind 0, kind 3 and any value outside 0 to 3 send a navigation event straight to
 * navigationEvents. Kinds 1 and 2 instead launch a coroutine in the view model's scope.
 */
package app.buyback.mysales;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import app.buyback.params.OrderIdParams;
import app.buyback.params.OrderIdParams2;
import app.buyback.params.OrderIdRefParams;
import app.order.Author;
import app.serialization.LiveDataUtils;

import buyback.navigation.Chat;
import buyback.navigation.MySalesKyc;
import buyback.navigation.ShipItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of the sale's actions for the given id; kind selects the action.
public final class ActionRunnable implements Function0<Unit> {
    public final BuybackMySalesViewModel owner;
    public final String id;
    /**
     * 0 sends MySalesKyc, 1 runs counterofferToastEffect, 2 launches ActionCoroutine, which sends
     * Web, 3 sends ShipItem; any other value, negative included, sends Chat.
     */
    public final int kind;

    public ActionRunnable(BuybackMySalesViewModel owner, String id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Unit invoke() {
        BuybackMySalesViewModel viewModel;
        switch (kind) {
            case 0:
                viewModel = owner;
                LiveDataUtils.emitNavigation(viewModel, viewModel.navigationEvents, new MySalesKyc(new OrderIdParams2(id)));
                return Unit.INSTANCE;
            case 1:
                viewModel = owner;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CounterofferToastEffectKt.counterofferToastEffect(owner, id, continuation));
                return Unit.INSTANCE;
            case 2:
                viewModel = owner;
                // The ActionCoroutine passed here has a null continuation; its create method
                // builds the copy bound to the coroutine's real continuation, carrying the same
                // owner and id.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(viewModel, null, id));
                return Unit.INSTANCE;
            case 3:
                viewModel = owner;
                LiveDataUtils.emitNavigation(viewModel, viewModel.navigationEvents, new ShipItem(new OrderIdParams(new Author(id))));
                return Unit.INSTANCE;
            default:
                viewModel = owner;
                LiveDataUtils.emitNavigation(viewModel, viewModel.navigationEvents, new Chat(new OrderIdRefParams(new Author(id))));
                return Unit.INSTANCE;
        }
    }
}
