/*
 * Coroutine body that plays the coin sound once when it runs, if sound is enabled. create copies
 * the player and the state into a new instance for each launch, and invoke builds that instance
 * and runs invokeSuspend with Unit. The body never suspends. It checks the flag once, at the
 * moment it runs, so a change made later has no effect on that run.
 */
package app.compose.animation;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch4.AudioPlayer;
import app.dispatch4.AudioPlayer2;
import app.dispatch4.TestMediaKind;
import app.resource.ids.RawResourceIds;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayCoinSoundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayer soundPlayer;
    /**
     * Holds a Boolean; a null or non-Boolean value makes the cast in invokeSuspend throw.
     */
    public final MutableState soundEnabled;

    public PlayCoinSoundCoroutine(AudioPlayer audioPlayer, MutableState composeBooleanState, Continuation continuation) {
        super(2, continuation);
        this.soundPlayer = audioPlayer;
        this.soundEnabled = composeBooleanState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayCoinSoundCoroutine(this.soundPlayer, this.soundEnabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming scope is cast only to satisfy create; none of its state is used.
        return ((PlayCoinSoundCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no sound plays in that case.
        ResultKt.throwOnFailure(result);
        // The player is cast to AudioPlayer2 here, so any other AudioPlayer implementation throws
        // ClassCastException.
        if (((Boolean) this.soundEnabled.getValue()).booleanValue()) {
            ((AudioPlayer2) this.soundPlayer).play(RawResourceIds.coin_explosion_sound, false, TestMediaKind.MEDIA);
        }
        return Unit.INSTANCE;
    }
}
