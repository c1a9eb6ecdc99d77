/*
 * Maps the tapped button's id to a category byte and starts the category screen with it through
 * the panel's context.
 */
package com.cyneno.fire.main;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.R;

/**
 * Opens the invites of the tapped category, with the extra MainHomeView.openCategoryInvite sends.
 */
class CategoryClickListener implements View.OnClickListener {

    final CategoryPanel owner;

    CategoryClickListener(CategoryPanel p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {
        byte type;
        switch (v.getId()) {
            case R.id.category_milanix:
                type = 1;
                break;
            case R.id.category_ball:
                type = 2;
                break;
            // Any other id, such as category_game, falls here and gets type 3.
            default:
                type = 3;
                break;
        }
        Intent intent = new Intent(owner.context, CategoryInviteActivity.class);
        // Put as a byte so the receiver's getByteExtra finds it; an int extra would not match and
        // would yield the default.
        intent.putExtra("key.category", type);
        owner.context.startActivity(intent);
    }
}
