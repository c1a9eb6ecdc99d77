/*
 * Handles taps on the net bar list by starting the next screen with only the tapped bar's id.
 */
package com.cyneno.fire.userinfo.setting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.milanix.MilanixInfo;
import com.cyneno.fire.milanix.MilanixMainActivity;

/**
 * Opens the cashier screen of the tapped net bar.
 */
class MilanixItemClickListener implements AdapterView.OnItemClickListener {
	private final MyMilanixActivity activity;

	MilanixItemClickListener(MyMilanixActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row is read through the list view, not the adapter field, so the position is
		// resolved by whatever adapter the list holds.
		MilanixInfo info = (MilanixInfo) parent.getItemAtPosition(position);
		Intent intent = new Intent(activity, MilanixMainActivity.class);
		// Only the id goes into the intent, under the key the target activity defines.
		intent.putExtra(MilanixMainActivity.EXTRA_MILANIX_ID, info.getMilaNixId());
		activity.startActivity(intent);
	}
}
