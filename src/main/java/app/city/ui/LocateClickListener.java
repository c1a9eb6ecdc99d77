/*
 * Handles a tap on the location button according to the adapter's location state, read at the
 * moment of the tap.
 */
package app.city.ui;

import android.view.View;

import city.model.StatusCodes;

class LocateClickListener implements View.OnClickListener {
	final CityListAdapter adapter;

	LocateClickListener(CityListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// On failure the listener is asked to retry, and on success the located city name is
		// selected. While locating, or in any other state, nothing happens.
		if (adapter.locateState == StatusCodes.FAILED) {
			if (adapter.listener != null) {
				adapter.listener.onLocateRetry();
			}
		} else if (adapter.locateState == StatusCodes.SUCCESS) {
			if (adapter.listener != null) {
				adapter.listener.onCitySelected(adapter.locateCity);
			}
		}
	}
}
