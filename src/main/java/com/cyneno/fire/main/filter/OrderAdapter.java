/*
 * Lists sort options built from a string array and marks one as selected with a visible icon. The
 * constructor builds the items and selects the first, so the array must not be empty. getMenuNames
 * is called from the constructor, and subclasses override it to swap the array. The selection is
 * stored as an OrderItem and compared by type when each row is drawn.
 */
package com.cyneno.fire.main.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyneno.fire.R;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseAdapter {

    private List items = new ArrayList();

    private LayoutInflater inflater;
    private Context context;
    private OrderItem selectedItem;

    public OrderAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        buildItems();
        // Selecting by position throws if the position is outside the list.
        selectPosition(0);
    }

    public void selectPosition(int position) {
        selectedItem = (OrderItem) items.get(position);
    }

    private void buildItems() {
        String[] menus = getMenuNames();
        for (int i = 0; i < menus.length; i++) {
            // The type is the array index cast to a byte: index 127 stays 127, index 128 becomes
            // -128, and index 256 would wrap to 0.
            OrderItem item = new OrderItem((byte) i, menus[i]);
            // Items compare by type only, so an entry whose type repeats an earlier one, as at
            // index 256, is skipped.
            if (!items.contains(item)) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    String[] getMenuNames() {
        return context.getResources().getStringArray(R.array.order_menu);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public OrderItem getOrderItem(int position) {
        return (OrderItem) items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getOrderItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(R.layout.fire_main_order_item, null);
            v.setTag(new OrderViewHolder(v));
        }
        OrderItem item = getOrderItem(position);
        OrderViewHolder holder = (OrderViewHolder) v.getTag();
        bindView(item, holder);
        return v;
    }

    private void bindView(OrderItem item, OrderViewHolder holder) {
        // Only the selected row's icon shows. INVISIBLE keeps the icon's space, so the names stay
        // aligned.
        if (item.equals(selectedItem)) {
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.INVISIBLE);
        }
        holder.nameView.setText(item.getName());
    }

    public OrderItem getSelectedItem() {
        return selectedItem;
    }

    protected class OrderViewHolder {
        private ImageView icon;
        private TextView nameView;

        public OrderViewHolder(View v) {
            icon = (ImageView) v.findViewById(R.id.selected_icon);
            nameView = (TextView) v.findViewById(R.id.menu_name);
        }
    }
}
