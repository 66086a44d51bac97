/*
 * A coroutine body that copies one consent flag onto the current Braze user and logs that it did
 * so. create builds a fresh copy bound to a new continuation, carrying over the same owner and
 * flag. invoke calls create and then runs invokeSuspend with Unit. The body makes no suspending
 * call, so it finishes in one pass.
 */
package app.braze2;

import app.concurrent.CoroutineScope;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines5.SuspendLambda;

import app.coroutines.Continuation;

import app.coroutines.intrinsics.CoroutineState;

import app.common.ResultKt;

import app.bootstrap.BaseViewModel2;

import app.logging.util.BaseLogger;

import app.semantics.SemanticsAction;

public final class BrazeConsentSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean consent;
    public final AddressFormContract owner;

    public BrazeConsentSync(AddressFormContract addressFormContract, boolean granted, Continuation continuation) {
        super(2, continuation);
        this.owner = addressFormContract;
        this.consent = granted;
    }

    @Override // app.coroutines5.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrazeConsentSync(this.owner, this.consent, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BrazeConsentSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines5.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Braze.Companion companion = Braze.Companion;
        AddressFormContract contract = this.owner;
        BrazeUser currentUser = companion.getInstance(contract.context).getCurrentUser();
        if (currentUser != null) {
            boolean granted = this.consent;
            // Both attributes always get the same value, so a false consent clears both ad data
            // and personalization together.
            currentUser.setCustomUserAttribute("$google_ad_user_data", granted);
            currentUser.setCustomUserAttribute("$google_ad_personalization", granted);
            BaseViewModel2 qfpsFeatureLogger = BaseViewModel2.INSTANCE;
            qfpsFeatureLogger.getClass();
            BaseLogger.info(qfpsFeatureLogger, "Braze DMA UserAttributes", null, new SemanticsAction(1, granted), 2);
            return Unit.INSTANCE;
        }
        return null;
    }
}
