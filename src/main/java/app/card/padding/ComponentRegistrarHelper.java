/*
 * Holds two separate helpers. wrapComponents copies a Firebase registrar's component list in
 * order, rebuilding each named component around a new BaseViewModel2 and passing unnamed ones
 * through as they are. applyCardPadding copies a card view's corner and padding flags onto its
 * background, redrawing only when something changed. It then sets padding from shadow-derived
 * amounts when compat padding is on, or clears the padding otherwise.
 */
package app.card.padding;

import address.AddressFieldMapper;

import com.google.firebase.components.ComponentRegistrar;

import app.util.ext.CardHolder;

import app.drawable.CardBackground;
import app.drawable.CardViewDelegate;
import app.drawable.ShadowDrawable;

import factory.BaseViewModel2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ComponentRegistrarHelper {
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        // Every element is cast to AddressFieldMapper below, so a component of any other class
        // throws ClassCastException.
        Object[] components = componentRegistrar.getComponents().toArray();
        ArrayList arrayList = new ArrayList();
        int length = components.length;
        for (int i = 0; i < length; i++) {
            AddressFieldMapper addressFieldMapper = (AddressFieldMapper) components[i];
            String name = addressFieldMapper.name;
            // Only named components get their factory wrapped.
            if (name != null) {
                // The BaseViewModel2 is built from the name, a fixed int and the original
                // component.
                BaseViewModel2 baseViewModel22 = new BaseViewModel2(name, 7, addressFieldMapper);
                Set set = addressFieldMapper.interfaces;
                Set set2 = addressFieldMapper.dependencies;
                int i2 = addressFieldMapper.instantiation;
                // The rebuilt component keeps the name, interfaces, dependencies, instantiation,
                // type and events; only the slot now filled by baseViewModel22 differs from the
                // original.
                addressFieldMapper = new AddressFieldMapper(name, set, set2, i2, addressFieldMapper.type, baseViewModel22, addressFieldMapper.events);
            }
            arrayList.add(addressFieldMapper);
        }
        return arrayList;
    }
    public void applyCardPadding(CardHolder cardHolder, float f) {
        CardBackground background = (CardBackground) cardHolder.background;
        CardViewDelegate cardViewDelegate = (CardViewDelegate) cardHolder.view;
        boolean useCompatPadding = cardViewDelegate.getUseCompatPadding();
        boolean preventCornerOverlap = cardViewDelegate.getPreventCornerOverlap();
        // Skipping the update when the radius and both flags are unchanged avoids rebuilding the
        // path and forcing a redraw.
        if (f != background.cornerRadius || background.addCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.cornerRadius = f;
            background.addCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            // updatePath runs only after all three fields are written, so it sees the new values;
            // invalidateSelf then requests a redraw.
            background.updatePath(null);
            background.invalidateSelf();
        }
        if (cardViewDelegate.getUseCompatPadding()) {
            // The radius is read back from the background, which now holds f, together with its
            // unchanged maxRadius.
            CardBackground background2 = (CardBackground) cardHolder.background;
            float f2 = background2.cornerRadius;
            float f3 = background2.maxRadius;
            // The amounts are rounded up, so 3.2 becomes 4; left and right get paddingAmount, and
            // top and bottom get paddingAmount2.
            int paddingAmount = (int) Math.ceil(ShadowDrawable.calculatePadding(f2, f3, cardViewDelegate.getPreventCornerOverlap()));
            int paddingAmount2 = (int) Math.ceil(ShadowDrawable.calculateCornerPadding(f2, f3, cardViewDelegate.getPreventCornerOverlap()));
            cardHolder.setPadding(paddingAmount, paddingAmount2, paddingAmount, paddingAmount2);
            return;
        }
        // Without compat padding, all four sides are reset to zero.
        cardHolder.setPadding(0, 0, 0, 0);
    }
}
