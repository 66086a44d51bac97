package app.download;

import app.dialog.DialogHost;
import app.mvi.ViewModelOwner;
import kotlin.coroutines.Continuation;

public interface SessionApi extends ViewModelOwner, DialogHost {
    /**
     * Suspending sign-in taking two strings and two flags.
     */
    Object signIn(String str, String str2, boolean z, boolean z2, Continuation continuation);
}
