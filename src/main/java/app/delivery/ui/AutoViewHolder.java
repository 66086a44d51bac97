package app.delivery.ui;

import android.view.View;

import androidx.recyclerview.widget.I0_2;

/**
 * Adds nothing beyond passing the item view to the base holder.
 */
public final class AutoViewHolder extends I0_2{
   
    public AutoViewHolder(View view){ super(view); }

}
