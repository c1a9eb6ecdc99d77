package com.cyneno.fire.main.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyneno.common.Logger;
import com.cyneno.fire.main.InternetDetailActivity;
import com.cyneno.fire.userinfo.UserInfoOhterActivity;

class ItemClickListener implements AdapterView.OnItemClickListener
{
    final SearchActivity activity;

    ItemClickListener(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (this.activity.adapter != null) {
            // The row class is taken from the current search type, not the item. The list must
            // hold MilanixItem rows whenever the type is not TYPE_USER.
            if (this.activity.adapter.getSearchType() == SearchAdapter.TYPE_USER) {
                SearchItem item = (SearchItem) this.activity.adapter.getItem(position);
                if (item != null) {
                    // redirect to user info page.
                    Intent intent = new Intent(this.activity, UserInfoOhterActivity.class);
                    // This extra key must match the one UserInfoOhterActivity reads.
                    intent.putExtra("extra.other.userid", item.getId());
                    this.activity.startActivity(intent);
                }
            }
            else {
                // This cast relies on reset having cleared the user rows when the type switched.
                MilanixItem item = (MilanixItem) this.activity.adapter.getItem(position);
                if (item != null) {
                    // redirect to net bar detail page.
                    Intent intent = new Intent(this.activity, InternetDetailActivity.class);
                    // This extra key must match the one InternetDetailActivity reads.
                    intent.putExtra("milanix.id", item.getId());
                    this.activity.startActivity(intent);
                }
            }
        }
        else
            Logger.warn("SearchActivity", "item click but adapter is null");
    }
}
