/*
 * Turns a tap on a hot-city grid cell into a city selection on the outer list adapter's listener.
 */
package app.city.ui;

import android.view.View;
import android.widget.AdapterView;

class HotCityItemClickListener implements AdapterView.OnItemClickListener {
	final CityListAdapter adapter;
	final HotCityAdapter hotAdapter;

	HotCityItemClickListener(CityListAdapter adapter, HotCityAdapter hotAdapter) {
		this.adapter = adapter;
		this.hotAdapter = hotAdapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		if (adapter.listener != null) {
			// The tapped position indexes the hot adapter, and that city's name is passed on;
			// without a listener the tap is ignored.
			adapter.listener.onCitySelected(hotAdapter.getCity(position)
					.getName());
		}
	}
}
