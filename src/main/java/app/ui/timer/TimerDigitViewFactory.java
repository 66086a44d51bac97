/*
 * ViewSwitcher factory that builds each timer digit view. The switcher calls makeView for the
 * views it swaps between. Each view is a text view styled through a Timer_Digit theme overlay on
 * the switcher's context. Its width is the cell's digitWidth and its height matches the parent.
 */
package app.ui.timer;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import app.palette.StyleResources;
import androidx.appcompat.view.ContextThemeWrapper;

import com.jalnerio.design.system.widget.contentdisplay.TimerCell;

public final class TimerDigitViewFactory implements ViewSwitcher.ViewFactory {

    public final ViewSwitcher viewSwitcher;
    /**
     * Read for digitWidth each time a view is made, so its current value at that moment is used.
     */
    public final TimerCell timerCell;

    public TimerDigitViewFactory(ViewSwitcher viewSwitcher, TimerCell timerCell) {
        this.viewSwitcher = viewSwitcher;
        this.timerCell = timerCell;
    }

    @Override
    public final View makeView() {
        int i = TimerCell.defaultFlags;
        ViewSwitcher viewSwitcher = this.viewSwitcher;
        // Wrapping the switcher's context applies the Timer_Digit style without changing the
        // switcher's own theme.
        AppCompatTextView appCompatTextView = new AppCompatTextView(new ContextThemeWrapper(viewSwitcher.getContext(), StyleResources.Timer_Digit), null);
        TimerCell timerCell = this.timerCell;
        // FrameLayout params are used because a ViewSwitcher lays out its children as a
        // FrameLayout.
        appCompatTextView.setLayoutParams(new FrameLayout.LayoutParams(timerCell.digitWidth, FrameLayout.LayoutParams.MATCH_PARENT));
        // Centres the digit both ways.
        appCompatTextView.setGravity(Gravity.CENTER);
        return appCompatTextView;
    }
}
