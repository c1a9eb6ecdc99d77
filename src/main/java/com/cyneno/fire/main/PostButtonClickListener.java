/*
 * Opens the post screen through CityRefresher with a false flag and the presenter's category id,
 * which is read at click time so later setCategoryId calls apply.
 */
package com.cyneno.fire.main;

import android.view.View;

import util.CityRefresher;

class PostButtonClickListener implements View.OnClickListener {
    final InviteListPresenter presenter;

    PostButtonClickListener(InviteListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        CityRefresher.openPost(presenter.context, false, presenter.categoryId);
    }
}
