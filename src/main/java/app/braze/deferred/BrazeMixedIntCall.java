/*
 * Pairs one object with two ints and, when invoked, forwards all three to one of three helpers:
 * BrazeUser.H with a Month, BrazeImageUtils.r with BitmapFactory.Options, or j6_2.a for any other
 * index.
 */
package app.braze.deferred;

import android.graphics.BitmapFactory;

import bo.app.j6_2;

import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeMixedIntCall implements Function0 {

    public final int caseIndex;
    public final Object target;
    public final int firstInt;
    public final int secondInt;

    /**
     * Fixes caseIndex at 0, so this constructor always reaches BrazeUser.H, with the month placed
     * between the two ints.
     */
    public BrazeMixedIntCall(int firstInt, Month month, int secondInt) {
        this.caseIndex = 0;
        this.firstInt = firstInt;
        this.target = month;
        this.secondInt = secondInt;
    }

    public BrazeMixedIntCall(Object target, int firstInt, int secondInt, int index) {
        this.caseIndex = index;
        this.target = target;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return BrazeUser.H(this.firstInt, (Month)this.target, this.secondInt);
            case 1: return BrazeImageUtils.r((BitmapFactory.Options)this.target, this.firstInt, this.secondInt);
            default: return j6_2.a((j6_2)this.target, this.firstInt, this.secondInt);
        }
    }
}
