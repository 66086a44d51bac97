/*
 * RecyclerView view holder that adds nothing beyond wrapping the given view.
 */
package app.delivery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AutoViewHolder extends RecyclerView.ViewHolder{
   
    public AutoViewHolder(View view){ super(view); }

}
