/*
 * Stores the suspended state of CustomerRequestMapper.buildAttachments between resumptions. Its L$
 * fields save the mapper, a callback, several strings, a ChatRole, two collections, an iterator,
 * an Attachment and a Uri, and J$0 saves a long, so work can continue where it paused.
 */
package app.viewmodel3;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import chat.ChatRole;

import app.routing.Attachment;

import app.coroutines5.Continuation3;

public final class ResumeContinuation extends Continuation3 {
    public final CustomerRequestMapper this$0;
    public Object result;
    public int label;
    public CustomerRequestMapper L$0;
    public Function1 L$1;
    public String L$2;
    public ChatRole L$3;
    public String L$4;
    public String L$5;
    public Collection L$6;
    public Iterator L$7;
    public Attachment L$8;
    public String L$9;
    public Uri L$10;
    public Collection L$11;
    public long J$0;

    public ResumeContinuation(CustomerRequestMapper resumable, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = resumable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the value the awaited call resumed with, for buildAttachments to read.
        this.result = result;
        // The sign bit marks resumption; buildAttachments reads its saved state from the L$ and J$ fields
        // instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildAttachments(null, null, this);
    }
}
