package app.diagnostic.brightness;

/**
 * Kept out of the build: BrightnessTestSupplier's first-commit invoke, written against another
 * version of BrightnessTestFragment (testArguments, binding12, topBinding3, a Dispatcher companion).
 */
final class LostBrightnessTestSupplier {
    /*
    @Override
    public final Object invoke() {
        BrightnessTestFragment brightnessTestFragment = this.fragment;
        int i2 = this.kind;
        switch (i2) {
            case 0:
                Dispatcher dispatcher = BrightnessTestFragment.companion;
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getTestArguments());
            case 1:
                Dispatcher dispatcher2 = BrightnessTestFragment.companion;
                // The array order is fixed: content container, title, description.
                LinearLayout linearLayout = brightnessTestFragment.getBinding12().content.container;
                DiagnosticBinding2 topBinding3 = brightnessTestFragment.getTopBinding3();
                TextView textView = brightnessTestFragment.getTopBinding3().description;
                return new View[]{linearLayout, topBinding3.title, textView};
            case 2:
                Dispatcher dispatcher3 = BrightnessTestFragment.companion;
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getViewModel());
            case 3:
                Dispatcher dispatcher4 = BrightnessTestFragment.companion;
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getViewModel());
            case 4:
                Dispatcher dispatcher5 = BrightnessTestFragment.companion;
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getViewModel());
            default:
                Dispatcher dispatcher6 = BrightnessTestFragment.companion;
                return ParametersHolderKt.parametersOf(brightnessTestFragment.getViewModel());
        }
    }
    */
}
