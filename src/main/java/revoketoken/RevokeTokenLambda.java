/*
 * Coroutine body that sends a token revocation request. It encodes the client id, a token-type
 * hint and the token into an &-joined form body, posts it to the request's URL with no extra
 * headers, and finishes with Unit.
 */
package revoketoken;

import app.coroutines.Continuation2;
import app.coroutines.scope.CoroutineScope;
import app.coroutines5.SuspendLambda;
import app.di.AppModuleSetup;
import app.results.ResultKt;
import app.tasks.MarketsConfig;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.P_2;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import tokenrevocation.RevokeTokenRequest;

public final class RevokeTokenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarketsConfig client;
    public final RevokeTokenRequest request;

    public RevokeTokenLambda(RevokeTokenRequest request, MarketsConfig client, Continuation2 continuation) {
        super(2, continuation);
        this.request = request;
        this.client = client;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RevokeTokenLambda(request, client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is cast to CoroutineScope, so any other argument throws
        // ClassCastException; the body then starts with Unit as its input.
        return ((RevokeTokenLambda) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failure, before any request data is read.
        ResultKt.throwOnFailure(obj);
        String str = this.request.clientId;
        Pair pair = new Pair("client_id", str);
        String str2;
        // Only the two known token types map to a hint. Any other enum value throws
        // NoWhenBranchMatchedException, and a null tokenType throws NullPointerException at the
        // switch.
        switch (this.request.tokenType) {
            case ACCESS_TOKEN:
                str2 = "access_token";
                break;
            case REFRESH_TOKEN:
                str2 = "refresh_token";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Pair[] pairs = {pair, new Pair("token_type_hint", str2), new Pair("token", this.request.token)};
        // The pairs are joined with & and no prefix, suffix or length limit, each turned into text
        // by the AppModuleSetup function, in the order client_id, token_type_hint, token.
        String body = CollectionsKt.joinToString(ArraysKt.asList(pairs), "&", "", "", -1, "...", new AppModuleSetup(12));
        P_2 headers = MapsKt.emptyMap();
        // The response returned by execute() is not inspected, so a failure reaches the caller
        // only if execute throws.
        client.post(request.url, body, headers).execute();
        return Unit.INSTANCE;
    }
}
