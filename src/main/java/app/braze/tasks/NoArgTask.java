/*
 * Selects, by a kind fixed at construction, one of many parameterless calls and runs it only when
 * invoke is called, returning that call's result. Kinds 0 to 28 each map to exactly one call into
 * the support utilities, and every other kind runs a fallback action and returns Unit. Because
 * kind is final and no other state is held, repeated invoke calls on one instance always take the
 * same branch.
 */
package app.braze.tasks;

import app.features.di.ModuleSwitchLambda;
import app.outcome.ResultKt;
import app.pager.PagerHelper;

import com.braze.support.JsonUtils;
import com.braze.support.PackageUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.support.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgTask implements Function0 {

    public final int kind;

    public NoArgTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owning class: 0 JSON, 1 package, 2 to 9 permission, 10 to 12
        // reflection, 13 to 18 validation, 19 to 21 web content, and 22 to 28 the remaining
        // support classes.
        switch (kind) {
            case 0:
                return JsonUtils.f();
            case 1:
                return PackageUtils.a();
            case 2:
                return PermissionUtils.l();
            case 3:
                return PermissionUtils.a();
            case 4:
                return PermissionUtils.e();
            case 5:
                return PermissionUtils.k();
            case 6:
                return PermissionUtils.j();
            case 7:
                return PermissionUtils.i();
            case 8:
                return PermissionUtils.g();
            case 9:
                return PermissionUtils.c();
            case 10:
                return ReflectionUtils.d();
            case 11:
                return ReflectionUtils.f();
            case 12:
                return ReflectionUtils.c();
            case 13:
                return ValidationUtils.h();
            case 14:
                return ValidationUtils.l();
            case 15:
                return ValidationUtils.d();
            case 16:
                return ValidationUtils.j();
            case 17:
                return ValidationUtils.f();
            case 18:
                return ValidationUtils.g();
            case 19:
                return WebContentUtils.f();
            case 20:
                return WebContentUtils.k();
            case 21:
                return WebContentUtils.d();
            case 22:
                return com.braze.support.b_2.a();
            case 23:
                return com.braze.support.c_2.b();
            case 24:
                return com.braze.support.c_2.a();
            case 25:
                return com.braze.support.c_2.d();
            case 26:
                return com.braze.support.f_2.a();
            case 27:
                return g_2.b();
            case 28:
                return com.braze.support.i_2.b();
            default:
                // Any kind outside 0 to 28, such as 29 or -1, lands here: a ModuleSwitchLambda
                // built with 11 is wrapped by ResultKt.wrap and handed to PagerHelper.run, and
                // nothing from that run is returned.
                PagerHelper.run(ResultKt.wrap(new ModuleSwitchLambda(11)));
                // Unit gives this branch an Object result, whereas every other branch forwards the
                // return value of its call.
                return Unit.a;
        }
    }
}
