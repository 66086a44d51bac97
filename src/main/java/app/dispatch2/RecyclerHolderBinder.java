/*
 * Adapter that forwards a view-holder factory and a DiffUtil item callback to DiffListAdapter, and
 * exposes a static DiffCallback built with argument 1.
 */
package app.dispatch2;

import app.diff.DiffCallback;
import app.recycler.DiffListAdapter;
import app.recycler.ViewHolderFactory;

import androidx.recyclerview.widget.DiffUtil;

public final class RecyclerHolderBinder extends DiffListAdapter {
   public static final DiffCallback sharedFactory = new DiffCallback(1);

   public RecyclerHolderBinder(ViewHolderFactory factory, DiffUtil.ItemCallback config) {
      super(factory, config);
   }
}
