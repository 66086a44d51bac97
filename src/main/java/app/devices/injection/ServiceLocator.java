/*
 * Supplies one of three context-based values on demand, chosen by the type fixed at construction:
 * a Koin parameters holder wrapping the context, the result of n4_2.a(context), or the
 * InternalDatabase instance for that context. Each invoke call asks the callee again.
 */
package app.devices.injection;

import android.content.Context;

import bo.app.n4_2;

import com.jalnerio.toolkit.devicesnames.database.InternalDatabase;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class ServiceLocator implements Function0 {
    public final int type;
    public final Context context;

    public ServiceLocator(final Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (type){
            case 0:
                return ParametersHolderKt.parametersOf(context);
            case 1:
                return n4_2.a(context);
            case 2:
                return InternalDatabase.Companion.getInstance(context);
            // Any type other than 1 or 2, including 0, yields the parameters holder.
            default:
                return ParametersHolderKt.parametersOf(context);
        }
    }
}
