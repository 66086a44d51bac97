/*
 * Continuation frame that keeps a flow collector and the read block between suspensions; each
 * resume saves the result and calls the block's emit again with this frame.
 */
package textread;

import kotlinx.coroutines.flow.FlowCollector;

import blocks.ReadBlock;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

public final class TextReadContinuation extends Continuation3 {

    public Object result;

    public int label;

    public FlowCollector collector;

    /**
     * The block to re-enter on resume, fixed at construction.
     */
    public final ReadBlock block;

    public TextReadContinuation(ReadBlock block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this continuation as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        // Re-enters emit with a null value and this frame as continuation; whatever emit returns,
        // including a suspension marker, is returned unchanged.
        return this.block.emit(null, this);
    }
}
