/*
 * A Function0 whose caseId picks which click handler of its ActionRow owner runs: 0 casts the
 * owner to PrimaryButton and calls getClick, and any other value casts it to SecondaryButton and
 * calls getOnPressClick.
 */
package app.content.block;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearActionLambda implements Function0 {

    public final int caseId;
    public final ActionRow owner;


    public ClearActionLambda(ActionRow actionRow, int n) {
        this.caseId = n;
        this.owner = actionRow;
    }


    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                // If caseId is 0 but the owner is not a PrimaryButton, this cast throws
                // ClassCastException.
                Function0 function0 = ((PrimaryButton)this.owner).getClick();
                // A null handler is skipped, and invoke still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = ((SecondaryButton)this.owner).getOnPressClick();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
