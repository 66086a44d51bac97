/*
 * Pairs an AddressFormResult with a Function0 fallback; both are set once in the constructor and
 * exposed as public final fields.
 */
package app.flags5;

import forms.AddressFormResult;

import kotlin.jvm.functions.Function0;

public final class FlagBinding {
  public final AddressFormResult source1;
  public final Function0 fallback1;

  public FlagBinding(AddressFormResult source, Function0 fallback) {
    this.source1 = source;
    this.fallback1 = fallback;
  }
}
