/*
 * Suspension frame for FilePickerUseCase.resolveFile. The key, value and uri fields keep that
 * method's locals across a suspension. On resume the frame re-enters resolveFile with itself, and
 * label tells it where to continue.
 */
package app.repository4;

import android.net.Uri;
import app.coroutines5.Continuation3;

public final class UriFetchContinuation extends Continuation3 {
    public Object key;
    public Comparable value;
    public Object result;
    public final FilePickerUseCase this$0;
    public Uri uri;
    public int label;

    public UriFetchContinuation(FilePickerUseCase $receiver, Continuation3 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveFile(null, this);
    }
}
