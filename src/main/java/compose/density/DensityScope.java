/*
 * Converts between px, dp and sp using a density and font scale that implementers supply.
 * Converting dp to px multiplies by density. Converting sp to dp multiplies by the font scale,
 * except at scales of 1.03 or more, where a converter from AddressFieldMapper.forScale is used
 * when one exists. The size methods unpack two floats from one long and return the unspecified
 * marker unchanged.
 */
package compose.density;

import app.cart.util.CartSummaryView;
import app.cart.util.CommonUtilsKt;
import app.text.layout.FloatPacking;
import common.CommonKt;
import fontscaling.AddressFieldMapper;
import fontscaling.BaseViewModel;
import geometry.AddressFormContract;

public interface DensityScope {
    default float spToDp(long spValue) {
        // Accepts only a value whose unit type matches 4294967296L, the unit that dpToSp packs;
        // any other unit is rejected with the "Only Sp" message.
        if (!AddressFormState.isSameType(Address2.getType(spValue), 4294967296L)) {
            CartSummaryView.throwIllegalState("Only Sp can convert to Px");
            throw null;
        }
        float[] scaleTable = AddressFieldMapper.scaleTable;
        if (getFontScale() >= 1.03F) {
            BaseViewModel converter = AddressFieldMapper.forScale(getFontScale());
            float value = Address2.getValue(spValue);
            // If forScale returns null, the linear rule is used instead, so the converter is
            // optional at every scale.
            return converter == null ? getFontScale() * value : converter.convertSpToDp(value);
        }
        float value = Address2.getValue(spValue);
        // At scales below 1.03 the rule is linear: font scale 1.0 and 16 sp give 16 dp.
        return getFontScale() * value;
    }

    default long pxToSp(float pixelValue) {
        // The value passes through dp, so the same font scale curve applies on the way back to sp.
        return dpToSp(pxToDp(pixelValue));
    }

    default float intPxToDp(int pixelValue) {
        return pixelValue / getDensity();
    }

    default float pxToDp(float pixelValue) {
        return pixelValue / getDensity();
    }

    float getDensity();

    float getFontScale();

    default float dpToPx(float dpValue) {
        return getDensity() * dpValue;
    }

    default int roundDpToPx(float dpValue) {
        float px = dpToPx(dpValue);
        // Any infinite result, positive or negative, becomes Integer.MAX_VALUE. Otherwise the
        // value is rounded: density 2.5 and 3.3 dp give 8.25 px, which rounds to 8.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    // 9205357640488583168L is the packed marker for an unspecified size
    default long dpSizeToSize(long size) {
        return size != 9205357640488583168L ? FloatPacking.packFloats(dpToPx(DpSize.getWidth(size)), dpToPx(DpSize.getHeight(size))) : 9205357640488583168L;
    }

    default float spToPx(long spValue) {
        if (!AddressFormState.isSameType(Address2.getType(spValue), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(spValue));
    }

    default long dpToSp(float dpValue) {
        float[] scaleTable = AddressFieldMapper.scaleTable;
        if (!(getFontScale() >= 1.03F)) {
            // The negated test also sends a NaN font scale down this linear branch. For example,
            // font scale 2 and 20 dp give 10 sp.
            return CommonKt.packTextUnit(dpValue / getFontScale(), 4294967296L);
        }
        BaseViewModel converter = AddressFieldMapper.forScale(getFontScale());
        return CommonKt.packTextUnit(converter != null ? converter.convertDpToSp(dpValue) : dpValue / getFontScale(), 4294967296L);
    }

    default long sizeToDpSize(long size) {
        return size != 9205357640488583168L ? CommonUtilsKt.packFloatPairRaw(pxToDp(AddressFormContract.getWidth(size)), pxToDp(AddressFormContract.getHeight(size))) : 9205357640488583168L;
    }
}
