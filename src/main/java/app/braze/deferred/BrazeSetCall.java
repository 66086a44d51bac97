/*
 * Stores two untyped values and a boolean, and invoke reads them differently for each case. Case 0
 * sends a String, a tag Set and an add flag to Braze.M. Case 1 takes a callback with a
 * UserInfoViewModel fallback. Any other index passes a Throwable and a wc_2 to z0_2.b.
 */
package app.braze.deferred;

import androidx.lifecycle.ViewModelKt;

import bo.app.wc_2;

import com.braze.Braze;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.checkout.SubmitContinuation;
import launching.CoroutineLauncher;
import app.checkout.userinfo.UserInfoViewModel;

public final class BrazeSetCall implements Function0 {

    public final int caseIndex;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public BrazeSetCall(int index, Object first, Object second, boolean booleanVal) {
        this.caseIndex = index;
        this.first = first;
        this.second = second;
        this.flag = booleanVal;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                Set tags = (Set)this.second;
                boolean add = this.flag;
                return Braze.M((String)this.first, tags, add);
            }
            case 1: {
                Function0 callback = (Function0)this.first;
                // A non-null callback runs directly and the view model is not touched. Only when
                // it is null does the submit coroutine start in the view model's scope. Either
                // way, Unit is returned.
                if (callback != null) {
                    callback.invoke();
                } else {
                    UserInfoViewModel vm = (UserInfoViewModel)this.second;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null,
                            new SubmitContinuation(vm, callback, this.flag, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable)this.first;
                return bo.app.z0_2.b(error, (wc_2)this.second, this.flag);
            }
        }
    }
}
