package app.buyback.mysales;

import ER.E;

import app.serialization.LiveDataUtils;
import buyback.navigation.WebNav;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that opens a web screen for the given name; it never suspends.
 */
public final class ActionCoroutine extends iR.i_2 implements Function2 {
    public final BuybackMySalesViewModel owner;
    public final String name;

    public ActionCoroutine(BuybackMySalesViewModel owner, gR.a_2 continuation, String name) {
        super(2, continuation);
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final gR.a_2 create(Object obj, gR.a_2 continuation) {
        // The continuation is the middle argument here, matching the constructor order.
        return new ActionCoroutine(owner, continuation, name);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionCoroutine) create((E) obj, (gR.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hR.a_2 coroutineSuspended = hR.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before navigating.
        SN.b_2.W(obj);
        BuybackMySalesViewModel viewModel = owner;
        LiveDataUtils.emitNavigation(viewModel, viewModel.navigationEvents, new WebNav(name));
        return Unit.INSTANCE;
    }
}
