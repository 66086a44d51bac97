package app.compose.animation;

import app.compose.runtime.ComposeBooleanState;
import app.continuation.Continuation2;
import app.coroutines.CoroutineScope;
import app.coroutines.intrinsics.CoroutineState;
import app.coroutines5.SuspendLambda;
import app.dispatch4.AudioPlayer;
import app.dispatch4.AudioPlayer2;
import app.dispatch4.TestMediaKind;
import app.resource.ids.RawResourceIds;
import app.runtime.RuntimeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that plays the coin sound once, only if sound is enabled at the moment it runs.
 */
public final class PlayCoinSoundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayer soundPlayer;
    public final ComposeBooleanState soundEnabled;

    public PlayCoinSoundCoroutine(AudioPlayer audioPlayer, ComposeBooleanState composeBooleanState, Continuation2 continuation2) {
        super(2, continuation2);
        this.soundPlayer = audioPlayer;
        this.soundEnabled = composeBooleanState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each launch gets a fresh instance sharing the same player and state.
        return new PlayCoinSoundCoroutine(this.soundPlayer, this.soundEnabled, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayCoinSoundCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any sound plays.
        RuntimeHelpers.throwOnFailure(obj);
        // The enabled state is read at run time, so a toggle made after launch still applies.
        if (((Boolean) this.soundEnabled.getValue()).booleanValue()) {
            ((AudioPlayer2) this.soundPlayer).play(RawResourceIds.coin_explosion_sound, false, TestMediaKind.MEDIA);
        }
        return Unit.INSTANCE;
    }
}
