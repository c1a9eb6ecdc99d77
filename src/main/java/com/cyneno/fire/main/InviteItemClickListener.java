/*
 * Opens the invite detail screen for a tapped list row. It reads the InviteItem that
 * InviteListAdapter.getView stored on the row under the invite_item_key tag and passes it as the
 * invite_item extra.
 */
package com.cyneno.fire.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.order.OtherInviteDetailActivity;

class InviteItemClickListener implements AdapterView.OnItemClickListener {
    final InviteListPresenter presenter;

    InviteItemClickListener(InviteListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the row's tag and not from position, so a header offset cannot shift
        // it. Rows with no item in that tag, such as the load-more row, are ignored.
        final InviteItem item = (InviteItem) view.getTag(R.id.invite_item_key);
        if (item != null) {
            Intent detail = new Intent(presenter.context, OtherInviteDetailActivity.class);
            detail.putExtra("invite_item", item);
            presenter.context.startActivity(detail);
        }
    }
}
