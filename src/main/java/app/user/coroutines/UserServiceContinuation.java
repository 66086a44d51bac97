/*
 * Resumes IdentityDocumentsRepository.uploadDocuments after it suspends; besides label and result,
 * it has fields for a second repository, a UserService, two collections and an iterator.
 */
package app.user.coroutines;

import com.jalnerio.data.apis.user.UserService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

import java.util.Collection;
import java.util.Iterator;

public final class UserServiceContinuation extends ContinuationImpl {
    public final IdentityDocumentsRepository owner;
    public int label;
    public IdentityDocumentsRepository step;
    public Object result;
    public UserService userService;
    public Collection results;
    public Collection items;
    public Iterator iterator;

    public UserServiceContinuation(IdentityDocumentsRepository identityDocumentsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = identityDocumentsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the uploadDocuments call below as a resumption
        // through this object; a suspension marker passes up unwrapped and any finished value is
        // wrapped in Result2.
        this.label |= Integer.MIN_VALUE;
        Object uploadDocuments = this.owner.uploadDocuments(null, this);
        if (uploadDocuments == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uploadDocuments;
        }
        return new Result2(uploadDocuments);
    }
}
