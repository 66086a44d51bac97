/*
 * Runs one of three actions on a stored target when v() is called, chosen by the kind fixed at
 * construction: kind 0 invokes a DeferredAction, kind 1 invalidates a BuybacKycActivity's options
 * menu, and any other kind invokes an ImageUrlMapper.
 */
package app.buyback.navigation;

import app.braze.deferred.DeferredAction;

import androidx.fragment.app.d0_2;

import com.jalnerio.design.system.widget.stepper.StepperNavBar;
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity;

import app.screen.base.ImageUrlMapper;

public final class ActionRunner implements d0_2 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void v() {
        Object target = this.target;
        // The target is cast to the type its kind expects, so a kind paired with a target of
        // another type throws ClassCastException when v() runs, not at construction.
        switch (kind) {
            case 0: {
                // Static field reads make sure the owning class is initialized.
                int defaultIndex = StepperNavBar.DEFAULT_INDEX;
                ((DeferredAction) target).invoke();
                return;
            }
            case 1: {
                int value = BuybacKycActivity.defaultState;
                ((BuybacKycActivity) target).invalidateOptionsMenu();
                return;
            }
            default: {
                ((ImageUrlMapper) target).invoke();
                return;
            }
        }
    }
}
