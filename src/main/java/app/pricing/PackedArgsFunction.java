/*
 * Supplies Koin parameters: each invoke packs name, option, firstFlag and secondFlag, in that
 * order, into a new ParametersHolder, boxing the two booleans.
 */
package app.pricing;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class PackedArgsFunction implements Function0 {

    public final String name;
    public final ReviewsQueryParams option;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public PackedArgsFunction(String name, ReviewsQueryParams option, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.option = option;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public Object invoke() {
        // A consumer reading by position finds name at index 0 and secondFlag at index 3.
        return ParametersHolderKt.parametersOf(new Object[]{name, option, firstFlag, secondFlag});
    }
}
