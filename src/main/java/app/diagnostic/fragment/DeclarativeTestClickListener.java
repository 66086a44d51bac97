/*
 * Routes a click on a DeclarativeTestFragment button to the fragment's declarative view model. One
 * listener class serves both buttons, and the index given at construction decides which action
 * runs.
 */
package app.diagnostic.fragment;

import android.view.View;

import app.reflect.PropertyRef;

import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment;

public final class DeclarativeTestClickListener implements View.OnClickListener {
    /**
     * An index of 0 selects the primary action; any other value, such as 1 or -1, selects the
     * secondary one.
     */
    public final int actionIndex;
    public final DeclarativeTestFragment fragment;

    public DeclarativeTestClickListener(DeclarativeTestFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is asked for on each click rather than cached, so the click reaches
        // whatever the fragment returns at that moment.
        DeclarativeTestFragment fragment = this.fragment;
        switch (actionIndex) {
            case 0:
                PropertyRef[] properties = DeclarativeTestFragment.bindingProperties;
                fragment.getDeclarativeViewModel().onPrimaryActionClicked();
                break;
            default:
                PropertyRef[] properties2 = DeclarativeTestFragment.bindingProperties;
                fragment.getDeclarativeViewModel().onSecondaryActionClicked();
                break;
        }
    }
}
