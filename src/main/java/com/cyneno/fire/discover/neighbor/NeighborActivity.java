/*
 * Runs the neighbor list screen. onCreate inflates the layout, creates the NeighborAdapter and
 * wires the back bar and list to listener objects. Those listeners keep a reference to this
 * activity and reach into its package-visible adapter field and showFilter. Each resume asks the
 * adapter to load if needed. The back bar's right control opens a lazily built three-entry sheet
 * whose entries write the discover.filter preference and reload the adapter.
 */
package com.cyneno.fire.discover.neighbor;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.discover.ActionSheetItem;
import com.cyneno.fire.discover.IosActionDialog;

import java.util.ArrayList;
import java.util.List;

public class NeighborActivity extends BaseFireActivity {

	private BackBarView backBar;
	private ListView listView;
	private IosActionDialog filterDialog;

	/**
	 * Package-visible so the filter, click and item listeners can reach it; it is null until
	 * onCreate runs, which is why they check it.
	 */
	NeighborAdapter adapter;

	private final String TAG = "NeighborActivity";

	private View.OnClickListener clickListener = new NeighborClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new NeighborItemClickListener(
			this);

	// ================================= life cycle =========================

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fire_neighbor_activity);

		backBar = (BackBarView) findViewById(R.id.back_bar);
		listView = (ListView) findViewById(R.id.list);

		adapter = new NeighborAdapter(this, listView);

		backBar.setRightClickListener(clickListener);
		backBar.setBackClickListener(clickListener);
		listView.setOnItemClickListener(itemClickListener);

		listView.setAdapter(adapter);

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adapter != null) {
			adapter.loadIfNeeded();
		}
	}

	// ================================= end life cycle======================

	// ================================= menu operates =======================

	final void showFilter() {
		// The sheet is built on the first call and reused afterwards; entry order matches the
		// preference values 0, 1 and 2 that the three filter listeners write.
		if (filterDialog == null) {
			List<ActionSheetItem> items = new ArrayList<ActionSheetItem>();

			ActionSheetItem allItem = new ActionSheetItem();
			allItem.text = getString(R.string.fire_discover_filter_all);
			allItem.clickListener = new FilterAllClickListener(this);
			items.add(allItem);

			ActionSheetItem manItem = new ActionSheetItem();
			manItem.text = getString(R.string.fire_discover_filter_man);
			manItem.clickListener = new FilterMaleClickListener(this);
			items.add(manItem);

			ActionSheetItem womanItem = new ActionSheetItem();
			womanItem.text = getString(R.string.fire_discover_filter_woman);
			womanItem.clickListener = new FilterFemaleClickListener(this);
			items.add(womanItem);

			filterDialog = new IosActionDialog(this);
			filterDialog.setItems(items);

		}

		// Avoids a second show when the right control is tapped while the sheet is already open.
		if (!filterDialog.isShowing()) {
			filterDialog.show();
		}
	}

	/**
	 * filterDialog is null until showFilter has run once, so this must not be called before it.
	 */
	private void hideFilter() {
		if (filterDialog.isShowing()) {
			filterDialog.dismiss();
		}
	}

	// ================================= end menu operates ====================

}
