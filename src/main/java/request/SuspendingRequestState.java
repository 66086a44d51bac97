/*
 * Holds state for a suspended ScreenComposables.resolveAddressSuspend call. Each resume records
 * the incoming result, sets the sign bit of suspendLabel and calls that function again with two
 * null arguments and this object. The other fields are only storage, and nothing in this class
 * assigns them.
 */
package request;

import app.cart.util.ScreenComposables;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

import java.util.List;

import address3.AddressCoordinates;

public final class SuspendingRequestState extends Continuation3 {
    public String description;
    public String label;
    public String name;
    public Object passwordConfirm;
    public Object passwordField;
    public Object result;
    public String tag;
    public String token;
    public String code;
    public int suspendLabel;
    public AddressCoordinates config;
    public List items;
    public int count;
    public Object cache;

    public SuspendingRequestState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call. The function's return value, whether the suspended
        // marker or a final value, is passed back without any Result2 wrapping.
        suspendLabel |= Integer.MIN_VALUE;
        return ScreenComposables.resolveAddressSuspend(null, null, this);
    }
}
