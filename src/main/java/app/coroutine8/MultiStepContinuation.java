/*
 * Holds the state for one suspension of GdprRepository.saveConsent and re-enters saveConsent with
 * itself on resume. The savedRepository, vendor and status fields hold values that are kept across
 * suspensions.
 */
package app.coroutine8;

import consent.ConsentStatus;
import consent.Vendor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiStepContinuation extends ContinuationImpl {
    public GdprRepository savedRepository;
    public Vendor vendor;
    public ConsentStatus status;
    public Object result;
    public int label;
    public final GdprRepository repository;

    public MultiStepContinuation(GdprRepository gdprRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = gdprRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on every resume, so this continuation is the only thing that
        // carries state back in.
        return this.repository.saveConsent(null, null, this);
    }
}
