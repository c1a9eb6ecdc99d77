/*
 * List adapter for bar rows with an optional trailing load-more row. updateItems appends or
 * replaces items, skipping ones already held, and decides whether the trailing row exists: a
 * non-empty page shows it and an empty page hides it. When ListView binds the trailing row,
 * getView calls the load-more listener once and sets loadingMore, which ListCallback clears when
 * the answer arrives. getItemAt and updateItems are synchronized on the adapter.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.ActionCallback;
import com.cyneno.common.ui.LoadMoreViewHolder;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InternetBarItem;

import app.flags.GameFlagCache;
import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class InternetBarAdapter extends BaseAdapter{
    /**
     * Rows in display order; the load-more row is not stored here.
     */
    private List<InternetBarItem> items = new ArrayList<>();
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private Context context;
    private LayoutInflater inflater;
    /**
     * View type codes returned by getItemViewType. getViewTypeCount returns defaultType+1, which
     * is 2, one per code.
     */
    private final int loadMoreType = 1;
    private final int normalType = 0;
    private ActionCallback loadMoreListener;
    /**
     * True after the load-more row has requested a page, until its answer arrives.
     */
    boolean loadingMore = false;
    /**
     * Starts true, so the list has no load-more row until a non-empty page arrives.
     */
    private boolean noMoreData = true;
    private final int defaultType = 1;
    /**
     * Handler on the creating thread's looper that redraws this adapter when sent message 1.
     */
    private Handler handler = new AdapterHandler(this);

    public InternetBarAdapter(Context c) {
        context = c;
        inflater = LayoutInflater.from(context);
    }
    public void setLoadMoreListener(ActionCallback loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
    @Override
    public int getCount() {
        // Example: 20 items with more data possible gives 21 rows, and the last of them is the
        // load-more row.
        return items.size() + (noMoreData?0:1);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public synchronized InternetBarItem getItemAt(int position) {
        // Positions past the stored items, such as the load-more row, return null, which bindItem
        // and ItemClickListener then skip.
        return position< items.size()? items.get(position):null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the load-more row, and only while noMoreData is false; with 5
        // items that is position 5.
        return position == getCount()-1 && !noMoreData ?loadMoreType:normalType;
    }

    @Override
    public int getViewTypeCount() {
        return defaultType+1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if(type == normalType){
            // A recycled view is reused only when its tag holds an ItemHolder; otherwise a fresh
            // row is inflated.
            if(convertView == null || !(convertView.getTag() instanceof  ItemHolder)){
                convertView = inflater.inflate(R.layout.fire_main_internet_bar_item,null);
                convertView.setTag(new ItemHolder(convertView));
            }
            bindItem(getItemAt(position),(ItemHolder)convertView.getTag());
        }else if(type == loadMoreType){
            if(convertView == null || !(convertView.getTag() instanceof LoadMoreViewHolder)){
                convertView = LayoutInflater.from(context).inflate(R.layout.common_list_loadmore, null);
                convertView.setTag(new LoadMoreViewHolder(convertView));
            }
            // Only the first bind of this row per page calls the listener, since the presenter
            // advances its page on each call.
            if(loadMoreListener != null && !loadingMore){
                loadingMore = true;
                loadMoreListener.onAction();
            }
        }
        return convertView;
    }

    private void bindItem(InternetBarItem item, ItemHolder holder) {
        if(item != null){
            holder.photo.setImageResource(R.mipmap.default_icon_175);
            if (!StringUtils.isEmpty(item.getImageUrl())) {
                imageLoader.displayImage(item.getImageUrl()+ GameFlagCache.getInstance().getHeadSuffix(), holder.photo);
            }
            holder.distanceView.setText(StringUtils.formatDistance(context, item.getDistance()));
            holder.addressView.setText(item.getAddress());
            holder.nameView.setText(item.getNickName());
            // Bars with at least one invited person get the red badge showing the count; zero or
            // less shows the grey no-invite badge.
            if(item.getPersonNum() > 0){
                holder.inviteCountView.setBackgroundResource(R.mipmap.fire_has_invite_bg);
                holder.inviteCountView.setText(context.getString(R.string.fire_has_invite, item.getPersonNum()));
                holder.inviteCountView.setTextColor(context.getResources().getColor(R.color.fire_text_red));
            }else{
                holder.inviteCountView.setBackgroundResource(R.mipmap.fire_no_invite_bg);
                holder.inviteCountView.setText(R.string.fire_no_invite);
                holder.inviteCountView.setTextColor(context.getResources().getColor(R.color.fire_text_grey));
            }
        }
    }

    /**
     * An empty list marks the end of data and removes the load-more row. A null list changes
     * nothing and triggers no redraw.
     */
    public synchronized void updateItems(List items, boolean clearOld) {
        if(items != null){
            if(!CommonUtils.isListEmpty(items)){
                noMoreData = false;
            }else{
                noMoreData = true;
            }
            // clearOld is true for page 1, so a refresh replaces the rows while later pages append
            // to them.
            if(clearOld){
                this.items.clear();
            }
            for(InternetBarItem item : (List<InternetBarItem>)items){
                // Skips items that contains reports as already present, using InternetBarItem's
                // equals in a linear search per item.
                if(!this.items.contains(item)){
                    this.items.add(item);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the five child views of one bar row so bindItem avoids repeated findViewById lookups.
     */
    protected class ItemHolder{
        private ImageView photo;
        private TextView distanceView;
        private TextView addressView;
        private TextView nameView;
        private TextView inviteCountView;

        public ItemHolder(View rootView) {
            photo = (ImageView)rootView.findViewById(R.id.head);
            nameView = (TextView)rootView.findViewById(R.id.internet_bar_name);
            addressView = (TextView) rootView.findViewById(R.id.internet_bar_addr);
            distanceView = (TextView)rootView.findViewById(R.id.distance);
            inviteCountView = (TextView)rootView.findViewById(R.id.person_nmu);
        }
    }
}
