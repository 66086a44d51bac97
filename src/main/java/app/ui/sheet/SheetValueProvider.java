/*
 * Lazily supplies one of two values from a SimpleBottomSheetDialogFragment, selected by kind. Kind
 * 0 yields the content view from the dialog binding, and any other kind yields the content
 * horizontal margin.
 */
package app.ui.sheet;

import app.palette.DimensionResources;

import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

import reflect.PropertyRef;

public final class SheetValueProvider implements Function0
{
    public final int kind;

    public final SimpleBottomSheetDialogFragment fragment;

    public SheetValueProvider(SimpleBottomSheetDialogFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        SimpleBottomSheetDialogFragment fragment = this.fragment;
        switch (kind)
        {
            case 0:
                PropertyRef[] propertyRefs = SimpleBottomSheetDialogFragment.simpleDialogPropertyRefs;
                return fragment.getSimpleDialogBinding().content;
            default:
                PropertyRef[] refs = SimpleBottomSheetDialogFragment.simpleDialogPropertyRefs;
                // getDimensionPixelSize gives an integer pixel size, which is boxed because invoke
                // returns Object.
                return fragment.getResources().getDimensionPixelSize(DimensionResources.content_horizontal_margin);
        }
    }
}
