/*
 * Shows a paged list of past orders in a ListView. While more pages may exist it adds a load-more
 * footer, and when no orders are held it shows a single empty-state row. setOrders replaces or
 * appends a page, skips duplicates, and decides from that page whether the footer stays; getCount
 * and getItemViewType then map each position to an order row, the footer or the empty row. Binding
 * the footer calls the load-more callback once per page, guarded by loadingMore. Each order row is
 * rebuilt with a heading, rows that depend on the order's type, and one row per product with a
 * positive count.
 */
package com.cyneno.fire.milanix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.DateUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.ActionCallback;
import com.cyneno.common.ui.CommonNoDataView;
import com.cyneno.common.ui.LoadMoreViewHolder;
import com.cyneno.fire.R;
import com.cyneno.fire.netpackage.module.BuyingPackage;

import app.milanix.model.HistoryOrder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderHistoryAdapter extends BaseAdapter
{
    /**
     * Holds HistoryOrder elements in arrival order; setOrders, the only writer here, skips any
     * element already present by equals.
     */
    private List orders = new ArrayList();
    
    Context context;
    
    private LayoutInflater inflater;
    
    CommonNoDataView emptyView;
    
    /**
     * When true the adapter reports exactly one row, the empty view.
     */
    private boolean isEmpty = false;
    
    private final int TYPE_ITEM = 0;
    
    private final int TYPE_LOAD_MORE = 1;
    
    private final int TYPE_EMPTY = 2;
    
    /**
     * Starts true, so before the first setOrders call there is no footer and getCount returns 0.
     * After that it is true exactly when the most recent non-null page was empty.
     */
    private boolean reachedEnd = true;
    
    private ActionCallback loadMoreListener;
    /**
     * True after the footer has requested a page, until its answer arrives.
     */
    boolean loadingMore = false;
    
    public OrderHistoryAdapter(Context context)
    {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    
    public void setLoadMoreListener(ActionCallback loadMoreListener)
    {
        this.loadMoreListener = loadMoreListener;
    }
    
    /**
     * Passing null changes nothing and does not notify. With clear true the page replaces the held
     * orders; with false it is appended. Example: 20 held, then a page of 10 with 3 already held
     * and clear false, gives 27 orders and a footer; a later empty page keeps 27 and drops the
     * footer.
     */
    public synchronized void setOrders(List orders, boolean clear)
    {
        if (orders != null)
        {
            // reachedEnd follows the page just passed, not the total, so any non-empty page, even
            // a short one, keeps the footer and leads to one more request.
            if (CommonUtils.isListEmpty(orders))
            {
                reachedEnd = true;
            }
            else
            {
                reachedEnd = false;
            }
            
            if (clear)
            {
                this.orders.clear();
            }
            
            for (HistoryOrder order : (List<HistoryOrder>)orders)
            {
                if (!this.orders.contains(order))
                {
                    this.orders.add(order);
                }
            }
            // Recomputed after merging, so an empty page with clear true switches the list to the
            // empty row.
            if (this.orders.size() > 0)
            {
                isEmpty = false;
            }
            else
            {
                isEmpty = true;
            }
            
            notifyDataSetChanged();
        }
    }
    
    @Override
    public int getViewTypeCount()
    {
        return 3;
    }
    
    @Override
    public int getItemViewType(int position)
    {
        if (isEmpty)
        {
            return TYPE_EMPTY;
        }
        // The footer takes the last position only while reachedEnd is false, and getCount reserves
        // that extra slot: 5 orders give 6 rows, and position 5 is the footer.
        if (position == (getCount() - 1) && !reachedEnd)
        {
            return TYPE_LOAD_MORE;
        }
        return TYPE_ITEM;
    }
    
    /**
     * Must run before an empty result is shown, because the empty row returns emptyView. Its
     * sizing waits for the pre-draw callback, when the list's visible area is known.
     */
    public void attachEmptyView(final ListView listView)
    {
        emptyView = new CommonNoDataView(context);
        
        final ViewTreeObserver observer = listView.getViewTreeObserver();
        observer.addOnPreDrawListener(new OrderHistoryPreDrawListener(this, listView));
        
    }
    
    @Override
    public int getCount()
    {
        // Example: empty gives 1; 8 orders with more expected give 9; 8 orders with reachedEnd
        // true give 8.
        return isEmpty ? 1 : (orders.size() + (reachedEnd ? 0 : 1));
    }
    
    @Override
    public Object getItem(int position)
    {
        return getOrderAt(position);
    }
    
    public HistoryOrder getOrderAt(int position)
    {
        // Only positions below orders.size() map to an order; the empty row and the footer
        // position both yield null.
        if (!isEmpty || position != 0)
        {
            if (position < orders.size())
            {
                return (HistoryOrder)orders.get(position);
            }
        }
        return null;
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        int type = getItemViewType(position);
        
        if (type == TYPE_ITEM)
        {
            // The tag check keeps a recycled footer or empty view from being cast to
            // OrderViewHolder; only a view built here carries that holder.
            if (view == null || !(view.getTag() instanceof OrderViewHolder))
            {
                view = inflater.inflate(R.layout.fire_milanix_history_item, null);
                view.setTag(new OrderViewHolder(view));
            }
            
            // The order is non-null here because a TYPE_ITEM position is always below
            // orders.size().
            bindOrder(getOrderAt(position), (OrderViewHolder)view.getTag());
        }
        else if (type == TYPE_LOAD_MORE)
        {
            if (view == null || !(view.getTag() instanceof LoadMoreViewHolder))
            {
                view = inflater.inflate(R.layout.common_list_loadmore, null);
                view.setTag(new LoadMoreViewHolder(view));
                view.setTag(R.id.invite_item_key, null);
            }
            
            // Fires on the first bind of the footer per page; rebinds after notifyDataSetChanged
            // wait for that page's answer.
            if (loadMoreListener != null && !loadingMore)
            {
                loadingMore = true;
                loadMoreListener.onAction();
            }
        }
        // 没有网络数据的展示view
        else if (type == TYPE_EMPTY)
        {
            if (view == null)
            {
                view = emptyView;
            }
        }
        return view;
    }
    
    /**
     * Row content is rebuilt on every bind rather than updated in place.
     */
    private void bindOrder(HistoryOrder order, OrderViewHolder holder)
    {
        holder.orderIdView.setText(context.getString(R.string.fire_milanix_order_number,
            StringUtils.formatOrderId(order.getOrderInfoId())));
        holder.orderDateView.setText(DateUtils.formatDate(new Date(order.getServiceStartTime())));
        
        // Clearing is needed because the container may come from a recycled row; without it, rows
        // from an earlier order would pile up under this one.
        holder.productContainer.removeAllViews();
        TextView packageLabel = new TextView(context);
        packageLabel.setText(R.string.fire_milanix_order_offer_product);
        packageLabel.setTextColor(context.getResources().getColor(R.color.fire_new_title_gray));
        packageLabel.setTextSize(12);
        holder.productContainer.addView(packageLabel);
        
        // Type rows go after the heading and before the product rows, so their order on screen
        // follows these calls.
        bindCustomItems(order, holder);
        
        List products = order.getProducts();
        if (!CommonUtils.isListEmpty(products))
        {
            
            for (int i = 0; i < products.size(); i++)
            {
                
                BuyingPackage bp = (BuyingPackage)products.get(i);
                // Products with a count of zero or below get no row, so an order can show only the
                // heading and its type rows.
                if (bp.getNum() <= 0)
                {
                    continue;
                }
                // Each product row is inflated with no parent and then added to the container.
                View view = LayoutInflater.from(context).inflate(R.layout.fire_milanix_product_item, null);
                ProductViewHolder viewHolder = createProductHolder(view);
                viewHolder.labelView.setText(bp.getNetPackage().getName());
                viewHolder.countView.setText(context.getString(R.string.fire_order_product_num_text, bp.getNum()));
                holder.productContainer.addView(view);
            }
        }
        
    }
    
    /**
     * Types 1 and 2 add rows; any other type adds none. For type 1 both rows show the charge
     * multiplied by the time length, e.g. a charge of 25 over 4 gives formatMoney(100) in each.
     * Type 2 shows the time length alone.
     */
    private void bindCustomItems(HistoryOrder order, OrderViewHolder holder)
    {
        
        if (order.getType() == 1)
        {
            View view = LayoutInflater.from(context).inflate(R.layout.fire_milanix_product_item, null);
            ProductViewHolder viewHolder = createProductHolder(view);
            viewHolder.labelView.setText(R.string.fire_milanix_order_custom_1);
            viewHolder.countView.setText(context.getString(R.string.fire_milanix_order_cash,
                StringUtils.formatMoney(order.getMilanixCharge()
                    * order.getTimeLengths())));
            holder.productContainer.addView(view);
            
            View view1 = LayoutInflater.from(context).inflate(R.layout.fire_milanix_product_item, null);
            ProductViewHolder viewHolder1 = createProductHolder(view1);
            viewHolder1.labelView.setText(R.string.fire_milanix_order_custom_2);
            viewHolder1.countView.setText(context.getString(R.string.fire_milanix_order_cash,
                StringUtils.formatMoney(order.getMilanixCharge()
                    * order.getTimeLengths())));
            holder.productContainer.addView(view1);
            
        }
        else if (order.getType() == 2)
        {
            View view = LayoutInflater.from(context).inflate(R.layout.fire_milanix_product_item, null);
            ProductViewHolder viewHolder = createProductHolder(view);
            viewHolder.labelView.setText(R.string.fire_milanix_order_ball_title);
            viewHolder.countView.setText(context.getString(R.string.fire_milanix_order_ball_time,
                order.getTimeLengths()));
            holder.productContainer.addView(view);
        }
    }
    
    /**
     * The holder is not stored as a tag; it serves only the immediate bind of a freshly inflated
     * product row.
     */
    private ProductViewHolder createProductHolder(View view)
    {
        ProductViewHolder holder = new ProductViewHolder();
        holder.labelView = (TextView)view.findViewById(R.id.label);
        holder.countView = (TextView)view.findViewById(R.id.count_label);
        return holder;
    }
    
    private class ProductViewHolder
    {
        private TextView labelView;
        
        private TextView countView;
    }
    
    /**
     * Lookups run once per inflated order row and are kept as its tag, so rebinding a recycled row
     * skips findViewById.
     */
    protected class OrderViewHolder
    {
        private TextView orderIdView;
        
        private TextView orderDateView;
        
        private LinearLayout productContainer;
        
        public OrderViewHolder(View view)
        {
            orderIdView = (TextView)view.findViewById(R.id.order_id);
            orderDateView = (TextView)view.findViewById(R.id.order_date);
            productContainer = (LinearLayout)view.findViewById(R.id.product_detail);
        }
    }
    
}
