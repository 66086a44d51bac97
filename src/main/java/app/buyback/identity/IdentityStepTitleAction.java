package app.buyback.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util8.D_2;

/**
 * Navigates to the SSN step for kind 0 and to the driving licence step for any other kind.
 */
public final class IdentityStepTitleAction implements Function0 {
    public final D_2 navController;
    public final int kind;

    public IdentityStepTitleAction(D_2 navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        D_2 navController = this.navController;
        switch (i) {
            case 0:
                String title = IdentityStep.SSN.getTitle();
                // Passes the step title as the route.
                D_2.o(navController, title, null, 6);
                return Unit.INSTANCE;
            default:
                String licenceTitle = IdentityStep.DrivingLicence.getTitle();
                D_2.o(navController, licenceTitle, null, 6);
                return Unit.INSTANCE;
        }
    }
}
