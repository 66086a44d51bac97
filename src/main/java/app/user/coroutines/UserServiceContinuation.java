package app.user.coroutines;

import com.jalnerio.data.apis.user.UserService;

import cR.q_2;

import java.util.Collection;
import java.util.Iterator;

/**
 * Continuation frame for uploading documents; its fields keep the loop state and collections alive
 * across suspensions.
 */
public final class UserServiceContinuation extends iR.c_2 {
    public final IdentityDocumentsRepository owner;
    public int label;
    public IdentityDocumentsRepository step;
    public Object result;
    public UserService userService;
    public Collection results;
    public Collection items;
    public Iterator iterator;

    public UserServiceContinuation(IdentityDocumentsRepository identityDocumentsRepository, iR.c_2 continuation) {
        super(continuation);
        this.owner = identityDocumentsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resume so uploadDocuments continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder; on resume the real inputs come from the saved
        // fields.
        Object uploadDocuments = this.owner.uploadDocuments(null, this);
        if (uploadDocuments == hR.a_2.COROUTINE_SUSPENDED) {
            return uploadDocuments;
        }
        return new q_2(uploadDocuments);
    }
}
