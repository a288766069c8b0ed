/*
 * Wraps an ItemBinding in a RecyclerView view holder, handing the binding's root view to the
 * superclass.
 */
package ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public final ItemBinding binding;

   public BindingViewHolder(ItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
