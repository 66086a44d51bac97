/*
 * Keeps the owner's changeAppIcon state across suspensions: four value slots, a key and a label.
 * Each resume records the result, sets the sign bit of label and calls changeAppIcon again with
 * this object.
 */
package app.data.loader;

import app.coroutines5.Continuation3;

public final class LoaderContinuationA extends Continuation3 {

    public Object fourthValue;
    public String key;
    public int label;
    public Object firstValue;
    public Object result;
    public final AppIconChanger owner;
    public Object secondValue;
    public Object thirdValue;

    public LoaderContinuationA(AppIconChanger appIconChanger, Continuation3 continuation) {
        super(continuation);
        this.owner = appIconChanger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Unlike the flow continuations, the result of changeAppIcon is returned unwrapped,
        // including the suspension marker.
        return owner.changeAppIcon(this);
    }
}
