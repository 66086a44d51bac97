/*
 * Highlights one arc in the fragment's arc layout for a given sight angle and, once eight arcs are
 * highlighted, calls the layout's center callback while the layout's animating flag is false.
 * create copies the captured fragment and angle into a fresh instance, and invoke builds one and
 * runs invokeSuspend straight away. invokeSuspend never suspends and returns Unit. The
 * highlighted-arc list and the animating flag live on the layout and outlast each run, so arcs
 * accumulate across runs.
 */
package accelerometer;

import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment;
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.CircularArcsLayout;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SightRotationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ double $sightDegree;
    public final /* synthetic */ AccelerometerTestSuiteFragment this$0;

    public SightRotationCoroutine(AccelerometerTestSuiteFragment accelerometerTestSuiteFragment, double d, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accelerometerTestSuiteFragment;
        this.$sightDegree = d;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SightRotationCoroutine(this.this$0, this.$sightDegree, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SightRotationCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        CircularArcsLayout arcsLayout = this.this$0.getBinding().testZone;

        // index of the first arc whose angle exceeds the sight angle, or -1
        Iterator it = arcsLayout.getArcAngles().iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            // Each angle is truncated by intValue before it is compared with the double sight
            // angle. For angles [45, 90, 135] and a sight of 100, the first angle above 100 is at
            // index 2.
            if (((Number) it.next()).intValue() > this.$sightDegree) {
                break;
            }
            index++;
        }
        Number arcToFill = index;
        ArrayList filledArcs = arcsLayout.getHighlightedArcs();
        // The arc that gets recorded is index - 1, the one just below the first larger angle.
        // Nothing is recorded when no angle exceeds the sight angle or when that arc is already in
        // the list, so the list holds no duplicates. In the example above, arc 1 is added.
        if (index <= -1 || filledArcs.contains(index - 1)) {
            arcToFill = null;
        }
        if (arcToFill != null) {
            filledArcs.add(Integer.valueOf(arcToFill.intValue() - 1));
            // Requests a redraw so the newly highlighted arc shows.
            arcsLayout.invalidate();
        }

        // notify once when all eight arcs are filled
        if (filledArcs.size() >= 8) {
            if (!arcsLayout.getAnimating()) {
                var listener = arcsLayout.getOnCenterChanged();
                if (listener != null) {
                    listener.invoke();
                }
            }
            // The flag is set after the check, which keeps later runs from calling the callback
            // again while it stays true.
            arcsLayout.setAnimating(true);
        }
        return Unit.INSTANCE;
    }
}
