package com.cyneno.fire.main;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.R;

/**
 * Opens the invites of the tapped category, the way MainHomeView opens a category row.
 */
class CategoryClickListener implements View.OnClickListener {

    final CategoryPanel owner;

    CategoryClickListener(CategoryPanel p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, CategoryInviteActivity.class);
        intent.putExtra("key.category", (byte) (int) (Integer) v.getTag(R.id.category_type_key));
        owner.context.startActivity(intent);
    }
}
