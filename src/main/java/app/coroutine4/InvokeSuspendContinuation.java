/*
 * Continuation for PlacesRepository.fetchDetails: on resume it stores the result, sets the label's
 * top bit and calls fetchDetails again with null arguments and itself.
 */
package app.coroutine4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import places.PlacesRepository;

import result.Result2;

public final class InvokeSuspendContinuation extends Continuation3 {
  public final PlacesRepository block;
  public int label;
  public Object result;

  public InvokeSuspendContinuation(PlacesRepository block, Continuation3 completion) {
    super(completion);
    this.block = block;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting bit 31 lets the re-entered fetchDetails tell a resume from a fresh call; e.g. label
    // 0 becomes 0x80000000.
    this.label |= 1 << 31;
    var it = this.block.fetchDetails(null, null, null, this);
    // The suspension marker is passed back unchanged, and any other value is wrapped in Result2.
    if (it == CoroutineSingletons.COROUTINE_SUSPENDED) return it;
    return new Result2(it);
  }
}
