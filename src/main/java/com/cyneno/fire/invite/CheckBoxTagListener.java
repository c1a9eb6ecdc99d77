/*
 * Keeps the owner's selectedFlags list in step with tagged check boxes, then passes the click on
 * to the owner's optional selectListener.
 */
package com.cyneno.fire.invite;

import android.view.View;
import android.widget.CheckBox;

import com.cyneno.fire.main.module.NormalFlag;

class CheckBoxTagListener implements View.OnClickListener {
    final FlagGridBuilder owner;

    CheckBoxTagListener (FlagGridBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The view must be a CheckBox whose tag is a NormalFlag; the contains checks keep the list
        // free of duplicates and make unchecking an absent flag a no-op.
        CheckBox view = (CheckBox) v;
        if (view.isChecked()) {
          NormalFlag flag = (NormalFlag) view.getTag();
          if (!owner.selectedFlags.contains(flag))
            owner.selectedFlags.add(flag);
        } else {
          NormalFlag flag = (NormalFlag) view.getTag();
          if (owner.selectedFlags.contains(flag))
            owner.selectedFlags.remove(flag);
        }

        if (owner.selectListener != null) {
          owner.selectListener.onClick(v);
        }
    }
}
