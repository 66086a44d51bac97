package app.focus;

import tasks.RefreshUserUseCase;

import android.view.View;
import android.view.ViewTreeObserver;

public final class WindowFocusRunner implements ViewTreeObserver.OnWindowFocusChangeListener{

    public final View view;

    public WindowFocusRunner(View view){
         this.view = view;
     }

     // Runs once, on the first time the window gains focus, then unregisters itself.
     @Override
     public final void onWindowFocusChanged(boolean hasFocus){
         // Focus loss is ignored and keeps this listener registered.
         if (hasFocus) {
            // If the view lacks focus, nothing is posted, yet the listener still unregisters.
            if (view.isFocused()) {
                 view.post(new RefreshUserUseCase(view, 3));
            }
            (view.getViewTreeObserver()).removeOnWindowFocusChangeListener(this);
         }
     }
}
