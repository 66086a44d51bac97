/*
 * Coroutine body that launches a RefreshIdentityStatusCoroutine in the captured scope and hands it
 * the navigator, ID type and ID number. It returns Unit straight after the launch rather than
 * awaiting the child.
 */
package app.buyback.identity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import SN.b_2;

import app.navigation.IdentityNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SsnRouteLaunch extends iR.i_2 implements Function2 {
    public final String $idNumber;
    public final String $idType;
    public final IdentityNavigator $navigator;
    public final JR.c_2 $scope;

    public SsnRouteLaunch(JR.c_2 scope, IdentityNavigator navigator, String idType, String idNumber, gR.a_2 continuation) {
        super(2, continuation);
        this.$scope = scope;
        this.$navigator = navigator;
        this.$idType = idType;
        this.$idNumber = idNumber;
    }

    @Override
    public final gR.a_2 create(Object value, gR.a_2 continuation) {
        // Builds a new instance with the same captured values and the given continuation, ignoring
        // the value argument.
        return new SsnRouteLaunch(this.$scope, this.$navigator, this.$idType, this.$idNumber, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body of a fresh instance from create, with Unit as the starting result.
        return ((SsnRouteLaunch) create(coroutineScope, (gR.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hR.a_2 intrinsics = hR.a_2.COROUTINE_SUSPENDED;
        b_2.W(result);
        RefreshIdentityStatusCoroutine refreshIdentityStatusCoroutine = new RefreshIdentityStatusCoroutine(this.$navigator, this.$idType, this.$idNumber, null);
        // With an empty extra context and default start, the child runs in the scope's context and
        // is scheduled immediately.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refreshIdentityStatusCoroutine);
        return Unit.INSTANCE;
    }
}
