/*
 * Static helpers that keep no state of their own. They cover three hash steps that add a seed to a
 * value's hash and multiply, composer helpers that create or store remembered values, and small
 * string and scroll utilities.
 */
package app.fling;

import android.net.Uri;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import heap.AttributeUpdater;
import app.prefs.PreferenceDelegate;
import kotlin.jvm.functions.Function2;

import java.util.List;

public abstract class HashCombiner {
    public static int hashCombineInt(final int n, final int n2, final int n3) {
        // Integer.hashCode(n) is n itself, so (1, 2, 31) gives 93; results wrap on int overflow.
        return (Integer.hashCode(n) + n2) * n3;
    }

    public static int hashCombineList(final int n, final int n2, final List list) {
        // A null list throws NullPointerException. An empty java.util list contributes a hash of
        // 1.
        return (list.hashCode() + n) * n2;
    }

    public static int hashCombineLong(final long l, final int n, final int n2) {
        // Long.hashCode folds the high bits into the low ones: l = 1L << 32 hashes to 1, so (l, 0,
        // 31) gives 31.
        return (Long.hashCode(l) + n) * n2;
    }

    public static MutableInteractionSource rememberSaveableHolder(final Composer composerImpl) {
        // Creates a fresh source on every call, stores it in the composer's current remembered
        // slot and returns that same instance.
        final MutableInteractionSource saveableHolder = InteractionSourceKt.MutableInteractionSource();
        composerImpl.updateRememberedValue(saveableHolder);
        return saveableHolder;
    }

    public static CompositionScopedCoroutineScopeCanceller rememberRetained(final AttributeUpdater attributeUpdater, final Composer composerImpl) {
        final CompositionScopedCoroutineScopeCanceller retained = new CompositionScopedCoroutineScopeCanceller(attributeUpdater);
        composerImpl.updateRememberedValue(retained);
        return retained;
    }

    public static ClassCastException castFailure(final Object o) {
        // getClass() throws NullPointerException when o is null. Otherwise the exception is
        // returned, not thrown, so the caller must throw it.
        o.getClass();
        return new ClassCastException();
    }

    public static String appendUri(final Uri uri, final String str) {
        return new StringBuilder(str).append(uri).toString();
    }

    public static void emitKeyed(final int n, final Composer composer, final int n2, final Function2 composeNodeSetter) {
        composer.updateRememberedValue(n);
        composer.apply(n2, composeNodeSetter);
    }

    public static void resetAndScroll(final PreferenceDelegate preferenceDelegate, final long l) {
        preferenceDelegate.current().reset();
        preferenceDelegate.scrollTo(l);
    }

    public static void appendFields(final StringBuilder sb, final int n, final String s, final int n2, final String s2) {
        sb.append(n);
        sb.append(s);
        sb.append(n2);
        sb.append(s2);
    }
}
