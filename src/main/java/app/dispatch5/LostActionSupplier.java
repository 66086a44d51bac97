package app.dispatch5;

import app.common.ResultKt;
import app.pager.PagerHelper;
import app.navigation.config.NavGraphConfigurator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Case 27 of the R8 lambda group ActionSupplier (moved out of it, first-commit body unchanged): it
 * loads NavGraphConfigurator's profile-mapper module (kind 25). No file creates this case under any
 * name (app.provider2.ProviderHolder builds ActionSupplier(25) only). Kept out of the build.
 */
public final class LostActionSupplier implements Function0 {
    public final int kind;

    public LostActionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27:
                PagerHelper.load(ResultKt.create(new NavGraphConfigurator(25)));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
