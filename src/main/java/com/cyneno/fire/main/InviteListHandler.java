/*
 * Routes InviteListPresenter messages: 1 requests invites, 2 updates the refresh time, and 3
 * applies an InviteResult to the list. The no-argument Handler constructor binds it to the looper
 * of the thread that creates it.
 */
package com.cyneno.fire.main;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.cyneno.common.CommonUtils;
import app.model.InviteResult;

class InviteListHandler extends Handler {
    final InviteListPresenter owner;

    InviteListHandler(InviteListPresenter p) {
        owner = p;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                owner.requestInvites();
                Log.d("see query", "6");
                break;
            }
            case 2:
                owner.updateRefreshTime();
                break;
            case 3: {
                InviteResult listResult = (InviteResult) msg.obj;
                // The empty view replaces the list only when the first page comes back empty and
                // no condition is set. An empty later page, or an empty filtered result, still
                // goes to the adapter. The second argument to setItems is true only for page 1.
                if (CommonUtils.isListEmpty(listResult.getInviteRecords())
                        && !owner.conditionSet && owner.pageIndex == 1) {
                    owner.emptyView.setVisibility(View.VISIBLE);
                    owner.listView.setVisibility(View.GONE);
                } else {
                    owner.emptyView.setVisibility(View.GONE);
                    owner.listView.setVisibility(View.VISIBLE);
                    owner.adapter.setItems(listResult.getInviteRecords(),
                            owner.pageIndex == 1);
                }
                break;
            }
            default:
                break;
        }
    }
}
