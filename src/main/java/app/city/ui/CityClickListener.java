/*
 * Forwards a tap on a city row to the list adapter's listener, naming the city bound when the row
 * was drawn.
 */
package app.city.ui;

import android.view.View;

class CityClickListener implements View.OnClickListener {
	final CityListAdapter adapter;
	final String city;

	CityClickListener(CityListAdapter adapter, String city) {
		this.adapter = adapter;
		this.city = city;
	}

	@Override
	public void onClick(View view) {
		// The listener is read at click time, so one set after the row was built is still reached;
		// with no listener the tap is ignored.
		if (adapter.listener != null) {
			adapter.listener.onCitySelected(city);
		}
	}
}
