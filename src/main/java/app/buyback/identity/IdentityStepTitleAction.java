/*
 * Navigation action that, on invoke, sends the held NavController to an identity step's route:
 * kind 0 opens the SSN route and returns Unit.
 */
package app.buyback.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

public final class IdentityStepTitleAction implements Function0 {
    public final NavController navController;
    public final int kind;

    public IdentityStepTitleAction(NavController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        NavController navController = this.navController;
        switch (i) {
            case 0:
                String title = IdentityStep.SSN.getTitle();
                navController.navigate(title);
                return Unit.INSTANCE;
            // Any kind other than 0, negatives included, opens the DrivingLicence route instead.
            default:
                String licenceTitle = IdentityStep.DrivingLicence.getTitle();
                navController.navigate(licenceTitle);
                return Unit.INSTANCE;
        }
    }
}
