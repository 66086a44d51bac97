/*
 * Suspension frame for FilePickerUseCase.resolveFileList. Its repository, collection and iterator
 * fields keep the state of a loop over items alive across each suspension. On resume it re-enters
 * the method, and label records where to continue.
 */
package app.repository4;

import java.util.Collection;
import java.util.Iterator;

import app.coroutines5.Continuation3;

public final class CollectionFetchContinuation extends Continuation3 {
    public FilePickerUseCase cachedRepository;
    public Collection items;
    public Iterator iterator;
    public Object result;
    public final FilePickerUseCase this$0;
    public Collection xs;
    public int label;

    public CollectionFetchContinuation(FilePickerUseCase $receiver, Continuation3 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveFileList(null, this);
    }
}
