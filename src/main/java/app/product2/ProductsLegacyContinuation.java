/*
 * Continuation for ProductRepositoryImpl.getProductsLegacy: resuming stores the value, flags
 * resumeState and re-enters getProductsLegacy with three nulls and itself.
 */
package app.product2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class ProductsLegacyContinuation extends Continuation3 {
    public Object result;
    public int resumeState;
    public final ProductRepositoryImpl service;

    public ProductsLegacyContinuation(ProductRepositoryImpl service, Continuation3 completion) {
        super(completion);
        this.service = service;
    }

    /**
     * OR leaves the lower bits intact, so a state of 3 becomes -2147483645.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        Object invoked = this.service.getProductsLegacy(null, null, null, this);
        // The suspension marker passes up unwrapped so the caller suspends too; a finished value
        // is wrapped in Result2.
        if (invoked == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoked;
        }
        return new Result2(invoked);
    }
}
