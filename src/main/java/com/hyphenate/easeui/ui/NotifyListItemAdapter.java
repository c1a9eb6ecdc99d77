/*
 * Adapts a list of system notification categories, showing each one's icon, name, unread count,
 * last time and last text. reflashUI switches between two modes. In one, rows come from a copy of
 * the input sorted by type. In the other, a single placeholder row shows that there is no data.
 * setListview must be called before any empty data is shown, because it creates the placeholder
 * and sizes it to the list's visible area on the list's first pre-draw.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.LastSystemNotify;
import com.cyneno.common.DateUtils;
import com.cyneno.common.ui.CommonNoDataView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class NotifyListItemAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Owned by the adapter: reflashUI copies callers' items in, so later changes to the caller's
     * list do not reach the rows.
     */
    private List<LastSystemNotify> notifys = new ArrayList<LastSystemNotify>();
    private final int TYPE_NORMAL_ITEM = 0;
    private final int TYPE_NO_DATA = 1;
    CommonNoDataView mFireNoDataView ;
    
    /**
     * When true, the adapter reports exactly one placeholder row and ignores notifys, even if
     * notifys still holds older items.
     */
    protected boolean isNoData = false;

    public NotifyListItemAdapter(Context context){
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context); 
    }
    
    public void setListview(final ListView view) {
        initNoData(view);
    }
    
    /**
     * The visible size is only known once the list is laid out, so the work waits for the first
     * pre-draw.
     */
    private void initNoData(final ListView view) {
          mFireNoDataView = new  CommonNoDataView(context);
          ViewTreeObserver observer = view.getViewTreeObserver();
          observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first so the placeholder is sized only once,
                        // not on every frame.
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        //无数据视图的大小取列表的可见区域
                        Rect frame = new Rect();
                        view.getLocalVisibleRect(frame);  
                        int height = frame.height(); 
                        int width = frame.width();
                        android.widget.AbsListView.LayoutParams
                                                layoutParams = new android.widget.AbsListView.LayoutParams(width, height);
                        mFireNoDataView.setLayoutParams(layoutParams);
                        // Returning false cancels this draw pass, so the next frame draws with the
                        // new layout params.
                        return false;
                    }
                  });

    }
    

    
    public void reflashUI(final List notifys) {
        // An empty or null input leaves the old items in notifys, and getCount hides them by
        // returning 1.
        if (notifys == null || notifys.size() == 0) {
            this.isNoData = true;
            notifyDataSetChanged();
        } else {
            this.isNoData = false;
            this.notifys.clear();
            this.notifys.addAll(notifys);
            // Sorted in ascending order of type: types 2, 0, 1 become 0, 1, 2. Items with the same
            // type keep their input order.
            Collections.sort(this.notifys, new Comparator<LastSystemNotify>(){

                @Override
                public int compare(LastSystemNotify a, LastSystemNotify b) {
                    int aType = a.getType();
                    int bType = b.getType();
                    return aType - bType;
                }

            });
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return isNoData ? 1 : this.notifys.size();
    }

    @Override
    public LastSystemNotify getItem(final int position) {
        // In no-data mode this returns null for the placeholder row, so callers must allow for
        // null.
        return isNoData ? null : this.notifys.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return isNoData ? TYPE_NO_DATA : TYPE_NORMAL_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Two types stop the placeholder view from being recycled as a normal row, and stop a
        // normal row from being recycled as the placeholder.
        return 2;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View convertViewTemp = convertView;
        int itemViewType = getItemViewType(position);
        ViewHolder viewHolder = null;
        // A recycled convertView already carries a ViewHolder tag from an earlier inflate, so only
        // a new view needs a holder attached.
        if (!isNoData && itemViewType == TYPE_NORMAL_ITEM) {
            if (convertViewTemp == null) {
                convertViewTemp = layoutInflater.inflate(R.layout.fire_im_notify_list_item, null);
                viewHolder = new ViewHolder(convertViewTemp);
                convertViewTemp.setTag(viewHolder);
            }
            initializeViews(getItem(position),(ViewHolder) convertViewTemp.getTag());
            
        } else if (isNoData && itemViewType == TYPE_NO_DATA) {
            if(convertViewTemp == null){
                // The one placeholder created in setListview is returned as the view, not a new
                // inflated layout.
                convertViewTemp = mFireNoDataView;
            }
        }
        return convertViewTemp;
    }

    private void initializeViews(LastSystemNotify notify, ViewHolder holder) {
        // A type that matches none of the cases leaves the icon and name as the recycled view had
        // them.
        switch (notify.getType()) {
            case LastSystemNotify.TYPE_NOTYFIY_SYSTEM:{
                holder.avatar.setImageResource(R.drawable.fire_im_notify_system);
                holder.name.setText(R.string.fire_im_notify_system);
                break;
            }
            case LastSystemNotify.TYPE_NOTYFIY_ORDER:{
                holder.avatar.setImageResource(R.drawable.fire_im_notify_order);
                holder.name.setText(R.string.fire_im_notify_order);
                break;
            }
            case LastSystemNotify.TYPE_NOTYFIY_ACTOR:{
                holder.avatar.setImageResource(R.drawable.fire_im_notify_actor);
                holder.name.setText(R.string.fire_im_notify_actor);
                break;
            }
            
        }
        if (notify.getUnReadedCount() > 0) {
            holder.unreadMsgNumber.setText(String.valueOf(notify.getUnReadedCount()));
            holder.unreadMsgNumber.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
            // shift.
            holder.unreadMsgNumber.setVisibility(View.INVISIBLE);
        }
        
        // A time of zero or less means no last notification, and the time field is shown blank.
        if (notify.getLastTime() > 0) {
            holder.time.setText(DateUtils.formatDate(new Date(notify.getLastTime())));
        } else {
            holder.time.setText("");
        }
        
        holder.message.setText(notify.getLastNotify());
    }
   
    
    /**
     * Holds the child views found once for each inflated row, so binding a row does no more
     * lookups.
     */
    protected class ViewHolder {
        private ImageView avatar;
        private TextView unreadMsgNumber;
        private TextView name;
        private TextView message;
        private TextView time;

        public ViewHolder(View convertView) {
            avatar = (ImageView) convertView.findViewById(R.id.avatar);
            name = (TextView) convertView.findViewById(R.id.name);
            message = (TextView) convertView.findViewById(R.id.message);
            time = (TextView) convertView.findViewById(R.id.time);
            unreadMsgNumber = (TextView) convertView.findViewById(R.id.unread_msg_number);
        }
    }
}
