/*
 * Feeds a paged list of bars into a ListView. The base adapter asks loadData for each page, which
 * queues a search request whose callback hands the bars back through onDataLoaded. Call setParams
 * before the first load, because both the request and each row view read the stored invite id and
 * type.
 */
package com.cyneno.fire.invite.milanix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyneno.RequestManager;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InternetBarItem;

import adapter.BaseListAdapter;
import invite.request.MilanixSearchTask;

/**
 * Pages of bars come from MilanixSearchTask using the invite id and type given in setParams.
 */
public class InviteMilaNixAdapter extends BaseListAdapter {
    private int inviteId;
    private int inviteType;

    public InviteMilaNixAdapter(Context context, ListView listView) {
        super(context, listView);
        setEmptyHint(context.getString(R.string.fire_invite_place_none_hini));

    }

    public void setParams(int _inviteId, int type) {
        inviteId = _inviteId;
        inviteType = type;
    }

    @Override
    public void loadData(int page, int pageSize, boolean isRefresh) {
        // The callback captures isRefresh and pageSize, so each reply is applied with the flags of
        // the request that produced it.
        MilanixSearchTask task = new MilanixSearchTask(new InviteMilaNixLoadCallback(this, getContext(), isRefresh, pageSize), inviteId, inviteType, page, pageSize);
        RequestManager.getInstance().execute(task);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Rows are recycled, so the type given here only sets up a new view; setInviteType
            // below runs for reused rows as well.
            view = new InviteMilaNixItem(getContext(), inviteType);
        }

        ((InviteMilaNixItem) view).setMilaNix((InternetBarItem) getItem(position));
        ((InviteMilaNixItem) view).setInviteType(inviteType);

        return view;
    }
}
