/*
 * Lists city search results by name, one row per City, reusing recycled rows through a ViewHolder
 * tag. setResults swaps in new results and refreshes the list.
 */
package app.city.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyneno.fire.R;

import city.model.City;

import java.util.List;

/**
 * 搜索结果Adapter
 *
 */
public class SearchResultAdapter extends BaseAdapter {
	private List results;
	private Context context;

	public SearchResultAdapter(Context context, List resultList) {
		this.results = resultList;
		this.context = context;
	}

	public void setResults(List results) {
		// With no list yet, the passed list is adopted as is. Later calls copy into that held
		// list, so the list given first is cleared and refilled rather than replaced.
		if (this.results == null) {
			this.results = results;
		} else {
			this.results.clear();
			this.results.addAll(results);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null result list shows no rows.
		return results == null ? 0 : results.size();
	}

	public City getResult(int pos) {
		return results == null ? null : (City) results.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public Object getItem(int pos) {
		return getResult(pos);
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.city_item_search_result_listview, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.nameView = convertView
					.findViewById(R.id.tv_item_result_listview_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		String name = ((City) results.get(pos)).getName();
		viewHolder.nameView.setText(name);

		return convertView;
	}

	/**
	 * Caches the name view so findViewById runs once per inflated row.
	 */
	public static class ViewHolder {
		TextView nameView;
	}
}
