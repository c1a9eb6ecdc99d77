/*
 * Feeds the wallet detail list. loadData sends a wallet request for the current session user, and
 * its callback returns the records to notifyDataLoaded. That method signals the activity's handler
 * and then hands the data to the base list adapter. Each row is a WalletDetailItemView, reused
 * when possible.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.user.request2.WalletRequest;
import com.cyneno.RequestManager;
import com.cyneno.common.Logger;
import adapter.BaseListAdapter;
import session.UserSession;

import java.lang.ref.WeakReference;
import java.util.List;

public class WalletDetailAdapter extends BaseListAdapter {

	private final String tag = "MyWalletAdapter";

	/**
	 * Held weakly so a pending request does not keep the handler reachable; release clears it.
	 */
	private WeakReference handlerRef;

	public WalletDetailAdapter(Context cxt, Handler handler, ListView lv) {
		super(cxt, lv);
		this.handlerRef = new WeakReference(handler);
		// Load-more paging is switched off for this list.
		this.setLoadMoreEnabled(false);
	}

	@Override
	public void loadData(int startPageIndex, int limit, boolean refresh) {
		Logger.debug(tag, "loadData - " + startPageIndex + " | " + limit + " | " + refresh);
		WalletRequest request = new WalletRequest(new WalletQueryCallback(this, getContext(), refresh, limit), UserSession.getInstance().getUserId(),
				startPageIndex, limit);
		RequestManager.getInstance().execute(request);
	}

	final void notifyDataLoaded(List dataList, boolean refresh, int pageSize) {
		// The handler may be gone after release or collection. The data is still delivered to the
		// adapter either way.
		if (handlerRef != null && handlerRef.get() != null) {
			((Handler) handlerRef.get()).sendEmptyMessage(1);// MSG_END_UPDATE
		}
		this.onDataLoaded(dataList, refresh, pageSize);
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// A recycled view of another type is replaced by a new item view.
		if (convertView == null || (!(convertView instanceof WalletDetailItemView))) {
			view = new WalletDetailItemView(this.getContext());
		} else {
			view = convertView;
		}
		((WalletDetailItemView) view).setBean((WalletDetailBean) getItem(position));
		return view;
	}

	/**
	 * After release, later results no longer update the last-update time.
	 */
	public void release() {
		if (this.handlerRef != null) {
			this.handlerRef.clear();
			this.handlerRef = null;
		}
	}

}
