/*
 * Feeds a city list view with three row kinds: position 0 shows the location result, position 1
 * embeds a grid of hot cities, and every later position is a city row with an optional letter
 * header. The constructor inserts the two header rows into the given list and indexes where each
 * initial starts, which getPositionForLetter uses for jumping. Taps are routed through
 * LocateClickListener, HotCityItemClickListener and CityClickListener, which read this adapter's
 * shared listener and location fields.
 */
package app.city.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.cyneno.fire.R;
import com.cyneno.fire.cityselect.view.WrapHeightGridView;

import city.model.City;
import city.model.StatusCodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市列表的Adapter(一共三个Item Type)
 */
public class CityListAdapter extends BaseAdapter {
	/** locate city state */
	int locateState = StatusCodes.LOCATING;
	/** located city name */
	String locateCity;

	/**
	 * Holds the caller's list itself, with two header City entries added at its front.
	 */
	private List cities;
	private LayoutInflater inflater;
	/**
	 * Maps each initial to the first position where it appears; it is filled once, in the
	 * constructor.
	 */
	private HashMap letterPositions;
	/**
	 * Has the same length as the list and holds an initial at the first position of each group,
	 * null elsewhere.
	 */
	private String[] letters;

	private static final int VIEW_TYPE_COUNT = 3;

	private Context context;

	/**
	 * Package visible so the click listener classes can read it at click time; null means taps do
	 * nothing.
	 */
	OnCityListener listener;

	public CityListAdapter(Context context, List cities) {
		this.context = context;
		this.cities = cities;
		inflater = LayoutInflater.from(context);
		//添加header
		if (cities == null) {
			cities = new ArrayList();
			this.cities = cities;
		}
		// The caller's list is changed in place, and its cities shift down by two positions.
		cities.add(0, new City("定位", "0", ""));
		cities.add(1, new City("热门", "1", ""));
		int size = cities.size();

		letterPositions = new HashMap();
		letters = new String[size];

		// A position is recorded only when the initial changes from the row before. For initials
		// a, a, b at positions 2 to 4, the map gets a to 2 and b to 4, provided the header row
		// above has a different initial.
		for (int position = 0; position < size; position ++) {
			String initial = ((City) cities.get(position)).getInitial();
			String lastInitial = position >= 1 ? ((City) cities
					.get(position - 1)).getInitial() : "";

			if (!TextUtils.equals(initial, lastInitial)) {
				letterPositions.put(initial, position);
				letters[position] = initial;
			}
		}
	}

	/**
	 * 设置定位状态
	 *
	 * @param state 状态
	 * @param city 城市name
	 */
	public void setLocateState(int state, String city) {
		this.locateState = state;
		this.locateCity = city;
		// The locate row is rebuilt on each getView call, so this refresh is what makes the new
		// state and name appear.
		notifyDataSetChanged();
	}

	/**
	 * Returns -1 for a letter that starts no group. Keys are stored exactly as getInitial returns
	 * them, with no change of case.
	 */
	public int getPositionForLetter(String letter) {
		Integer integer = (Integer) letterPositions.get(letter);
		return integer == null ? -1 : integer.intValue();


	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		// Positions 0 and 1 map to their own types and anything else maps to type 2, giving the
		// three types counted above.
		return position < 2 ? position : 2;
	}

	@Override
	public int getCount() {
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
	public View getView(int pos, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		String name;

		// The locate and hot-city rows are inflated anew on every call, so they always show the
		// current state.
		if (getItemViewType(pos) == 0) {
			view = inflater.inflate(R.layout.city_view_locate_city, parent,
					false);
			Button locate = view.findViewById(R.id.layout_locate);
			// 111: 定位中, 666: 定位失败, 888: 定位成功
			switch (locateState) {
				// While locating, the button is disabled and cannot be tapped; failure and success
				// enable it for a retry or a selection.
				case StatusCodes.LOCATING:
					locate.setText(context.getString(R.string.locating));
					locate.setEnabled(false);
					break;
				case StatusCodes.FAILED:
					locate.setText(R.string.located_failed);
					locate.setEnabled(true);
					break;
				case StatusCodes.SUCCESS:
					locate.setText(locateCity);
					locate.setEnabled(true);
					break;
			}

			locate.setOnClickListener(new LocateClickListener(this));
		} else if (getItemViewType(pos) == 1) {
			view = inflater
					.inflate(R.layout.city_view_hot_city, parent, false);
			WrapHeightGridView gridView = view
					.findViewById(R.id.gridview_hot_city);

			HotCityAdapter hotAdapter = new HotCityAdapter(context);
			gridView.setAdapter(hotAdapter);

			gridView.setOnItemClickListener(new HotCityItemClickListener(this,
					hotAdapter));
		} else {
			// City rows reuse the recycled view and its ViewHolder tag; ListView hands back only
			// views of the same type here.
			if (view == null) {
				view = inflater.inflate(R.layout.city_item_city_listview,
						parent, false);
				viewHolder = new ViewHolder();
				viewHolder.letterView = view
						.findViewById(R.id.tv_item_city_listview_letter);
				viewHolder.nameView = view
						.findViewById(R.id.tv_item_city_listview_name);
				view.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) view.getTag();
			}
			if (pos >= 1) {
				name = ((City) cities.get(pos)).getName();
				viewHolder.nameView.setText(name);
				String initial = ((City) cities.get(pos)).getInitial();
				// The header shows when this row's initial differs from the row above. For a, a,
				// b, the first a row shows A, the second hides its header, and the b row shows B.
				String lastInitial = pos >= 1 ? ((City) cities.get(pos - 1))
						.getInitial() : "";
				// 如果当前首字母和上一个首字母不一样，表示开始了新的一组
				if (!TextUtils.equals(initial, lastInitial)) {
					viewHolder.letterView.setVisibility(View.VISIBLE);
					// A null initial shows an empty header instead of failing in toUpperCase.
					initial = initial == null ? "" : initial.toUpperCase();

					viewHolder.letterView.setText(initial);
				} else {
					viewHolder.letterView.setVisibility(View.GONE);
				}

				// The click target is the name view, and it carries the name read just above.
				viewHolder.nameView.setOnClickListener(new CityClickListener(this, name));
			}
		}

		return view;
	}

	/**
	 * Caches a city row's two text views in its tag so findViewById runs once per inflated view.
	 */
	public static class ViewHolder {
		TextView letterView, nameView;
	}

	/**
	 * 设置城市选择监听者
	 *
	 * @param listener 监听者
	 */
	public void setListener(OnCityListener listener) {
		this.listener = listener;
	}

	public interface OnCityListener {
		/**
		 * 重新加载
		 */
		public void onLocateRetry();

		/**
		 * 根据城市名更新
		 *
		 * @param city 城市名
		 */
		public void onCitySelected(String city);
	}
}
