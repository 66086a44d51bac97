/*
 * Continuation for PlacesRepository.fetchItems: on resume it saves the result, sets the label's
 * top bit and calls fetchItems again with null arguments and this continuation.
 */
package app.coroutine4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import places.PlacesRepository;

import result.Result2;

public final class SuspendCallContinuation extends Continuation3 {
  public final PlacesRepository block;
  public int label;
  public Object result;
  public PlacesRepository receiver;

  public SuspendCallContinuation(PlacesRepository block, Continuation3 completion) {
    super(completion);
    this.block = block;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Bit 31 tells the re-entered fetchItems this is a resume; e.g. label 1 becomes 0x80000001.
    this.label |= 1 << 31;
    var it = this.block.fetchItems(null, null, null, this);
    // A suspension marker is returned as is, and anything else is wrapped in Result2.
    if (it == CoroutineSingletons.COROUTINE_SUSPENDED) return it;
    return new Result2(it);
  }
}
