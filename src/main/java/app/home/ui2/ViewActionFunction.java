/*
 * A Function0 whose invoke result depends on switchId: either Unit after a click, or a Koin
 * parameters holder.
 */
package app.home.ui2;

import com.jalnerio.features.home.ui.widget.HomeSearchInputView;
import org.koin.core.parameter.ParametersHolderKt;

import app.visitor.VisitorIdInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of two actions on the target, chosen by switchId.
 */
public final class ViewActionFunction implements Function0 {

    public final int switchId;
    public final Object target;

    public ViewActionFunction(int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    public final Object invoke() {

        // Id 0 clicks a HomeSearchInputView and returns Unit; any other id wraps a
        // VisitorIdInitializer's context as Koin parameters, so a target of the wrong type fails
        // with ClassCastException.
        switch (this.switchId) {
            case 0: {

                ((HomeSearchInputView) this.target).performClick();

                return Unit.INSTANCE;
            }

            default:
                return ParametersHolderKt.parametersOf(((VisitorIdInitializer) this.target).context);
        }

    }

}
