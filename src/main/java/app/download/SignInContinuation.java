/*
 * Keeps the locals of FileDownloadViewModel.runDownload, such as username, password and
 * rememberMe, across suspension; resuming records the result and calls runDownload again with this
 * object.
 */
package app.download;

import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class SignInContinuation extends Continuation3 {
    public FileDownloadViewModel viewModel;
    public String password;
    public boolean rememberMe;
    public final FileDownloadViewModel this$0;
    public String username;
    public Object result;
    public int label;

    public SignInContinuation(FileDownloadViewModel fileDownloadViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = fileDownloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the next runDownload call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runDownload(null, null, false, false, this);
    }
}
