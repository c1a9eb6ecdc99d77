/*
 * Handles a click on a grid cell: clicking the already selected cell does nothing, otherwise the
 * clicked cell becomes the only selected one, its flag becomes the owner's selectedFlag, and the
 * owner's optional itemClickListener is told. The cast of the raw itemViews list relies on it
 * holding only FlagItemView cells.
 */
package com.cyneno.fire.invite;

import android.view.View;

import java.util.List;

class FlagItemClickListener implements View.OnClickListener {

    final FlagGridBuilder2 owner;

    FlagItemClickListener (FlagGridBuilder2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        FlagGridBuilder2.FlagItemView selectedItem = (FlagGridBuilder2.FlagItemView) view;
        if (!selectedItem.isFlagSelected()) {
          for (FlagGridBuilder2.FlagItemView itemView : (List<FlagGridBuilder2.FlagItemView>) owner.itemViews) {
            if (itemView == selectedItem) {
              itemView.applySelected(true);
              owner.selectedFlag = itemView.getFlag();
            } else {
              itemView.applySelected(false);
            }
          }

          if (owner.itemClickListener != null) {
            owner.itemClickListener.onClick(view);
          }
        }
    }
}
