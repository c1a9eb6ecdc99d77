/*
 * Supplies the hot-city grid embedded in the city list. The list is taken from the CityManager
 * singleton at construction, and each cell shows one city name, reusing recycled cells through a
 * ViewHolder tag.
 */
package app.city.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyneno.fire.R;

import city.manager.CityManager;
import city.model.City;

import java.util.List;

/**
 * 热门城市Adapter
 *
 */
public class HotCityAdapter extends BaseAdapter {
	private List cities;

	private Context context;

	public HotCityAdapter(Context context) {
		this.context = context;
		// Fetched only here; getCount, getCity and getView all read this stored reference.
		cities = CityManager.getInstance().getHotCities();
	}

	@Override
	public int getCount() {
		// A null list shows an empty grid.
		return cities == null ? 0 : cities.size();
	}

	public City getCity(int position) {
		return cities == null ? null : (City) cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		return getCity(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.city_item_hot_city_gridview, parent, false);

			viewHolder = new ViewHolder();
			viewHolder.nameView = convertView
					.findViewById(R.id.tv_hot_city_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The position indexes the stored list directly, so it must be below getCount.
		String name = ((City) cities.get(position)).getName();
		viewHolder.nameView.setText(name);

		return convertView;
	}

	public static class ViewHolder {
		TextView nameView;
	}
}
