/*
 * Opens SearchActivity when the attached view is clicked. The CategoryInviteActivity serves both
 * as the Intent's context and as the component that starts it.
 */
package com.cyneno.fire.main;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.main.search.SearchActivity;

class CategorySearchClickListener implements View.OnClickListener {

    final CategoryInviteActivity owner;

    CategorySearchClickListener(CategoryInviteActivity p) {
        owner = p;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner, SearchActivity.class);
        owner.startActivity(intent);
    }

}
