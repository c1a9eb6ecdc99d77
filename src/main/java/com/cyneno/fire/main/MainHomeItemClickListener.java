/*
 * Turns list taps into navigation using the tags MainHomeAdapter puts on each row. Type 1 opens
 * the tagged invite's detail, type 2 opens the tagged category, and the header row (type 0) does
 * nothing.
 */
package com.cyneno.fire.main;

import android.view.View;
import android.widget.AdapterView;

import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteItem;

class MainHomeItemClickListener implements AdapterView.OnItemClickListener {

    final MainHomeView owner;

    MainHomeItemClickListener(MainHomeView p) {
        owner = p;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Unboxing needs a row_type tag on every row, which getView sets on each row it returns.
        switch ((Integer) view.getTag(R.id.row_type)) {
            case 1:
                InviteItem item = (InviteItem) view
                        .getTag(R.id.invite_item_key);
                owner.openInviteDetail(item);
                break;
            case 2:
                owner.openCategoryInvite(
                        (Integer) view.getTag(R.id.category_type_key));
                break;
            default:
                break;
        }
    }

}
