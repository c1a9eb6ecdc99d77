/*
 * Renders an order's price breakdown as rows inflated into a given LinearLayout, once, from the
 * constructor. Each row uses one item layout with label, unit price, count and total. Simple mode
 * shows the service row, an extra row for invite type 1 or 2, one row per bought package and a fee
 * row. Non-simple mode shows only the service and fee rows. A null order leaves the container
 * untouched.
 */
package com.cyneno.fire.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.netpackage.module.BuyingPackage;
import com.cyneno.fire.order.module.OrderManagerBean;

import java.util.List;

public class OrderPriceListView {
  private LinearLayout container;
  private Context context;
  private OrderManagerBean order;
  private boolean simple = true;


  public OrderPriceListView(boolean simple, Context context, OrderManagerBean order, LinearLayout container) {
    this.simple = true;
    this.context = context;
    this.container = container;
    this.order = order;
    this.simple = simple;
    renderPrices();
  }

  private void renderPrices() {
    View itemView;
    OrderPriceListView.PriceItemHolder holder;
    if (order != null) {
      // Clearing first lets a new instance redraw into a container that already holds rows;
      // rendering happens only from the constructor, so a changed order needs a new instance.
      this.container.removeAllViews();
      itemView = LayoutInflater.from(this.context).inflate(R.layout.fire_order_price_item, null);
      holder = createHolder(itemView);
      if (simple) {
        holder.label.setText(R.string.fire_order_simple_price_text);
      }
      else {
        holder.label.setText(R.string.fire_order_my_price_text);
      }
      holder.singlePrice.setText(this.context.getString(R.string.fire_detail_info_service,
      StringUtils.formatPrice(this.order.getServicePrice())));
      holder.countLabel.setText(this.context.getString(R.string.fire_detail_info_count, order.getLength()));
      // Example: service price 50 and length 3 show count 3 and total 150.
      holder.totalPrice.setText(this.context.getString(R.string.fire_detail_info_total, StringUtils.formatPrice(this.order.
        getServicePrice() * this.order.getLength())));
      this.container.addView(itemView);
      if (simple) {
        // Type 1 counts the net price twice per unit of length, so net price 10 and length 3 give
        // count 6 and total 60; type 2 counts it once, and other types add no row.
        if (this.order.getInviteTypeId() == 1) {
          itemView = LayoutInflater.from(this.context).inflate(R.layout.fire_order_price_item, null);
          holder = createHolder(itemView);
          holder.label.setText(R.string.fire_order_net_price_title);
          holder.singlePrice.setText(this.context.getString(R.string.fire_detail_info_milanix,
          StringUtils.formatPrice(this.order.getNetPrice())));
          holder.countLabel.setText(this.context.getString(R.string.fire_detail_info_count, new Object[] {
                Integer.valueOf(2 * this.order.getLength()) }));
          holder.totalPrice.setText(this.context.getString(R.string.fire_detail_info_total, StringUtils.formatPrice(
            2.0F * this.order.getNetPrice() * this.order.getLength())));
          this.container.addView(itemView);
        } else if (this.order.getInviteTypeId() == 2) {
          itemView = LayoutInflater.from(this.context).inflate(R.layout.fire_order_price_item, null);
          holder = createHolder(itemView);
          holder.label.setText(R.string.fire_order_ball_price_title);
          holder.singlePrice.setText(this.context.getString(R.string.fire_detail_info_bill,
          StringUtils.formatPrice(this.order.getNetPrice())));
          holder.countLabel.setText(this.context.getString(R.string.fire_detail_info_count, order.getLength()));
          holder.totalPrice.setText(this.context.getString(R.string.fire_detail_info_total,
            StringUtils.formatPrice(this.order.getNetPrice() * this.order.getLength())));
          this.container.addView(itemView);
        }
      }
      List orderProducts;
      BuyingPackage buyingPackage;
      int i;
      if (simple) {
        orderProducts = this.order.getOrderProducts();
        if(!CommonUtils.isListEmpty(orderProducts)) {
          for (i = 0; i < orderProducts.size(); i++) {
            buyingPackage = (BuyingPackage)orderProducts.get(i);
            // Packages with a count of zero or less are skipped, so only bought packages get a
            // row; e.g. price 20 and count 2 give total 40.
            if (buyingPackage.getNum() <= 0) {
              continue;
            }
            itemView = LayoutInflater.from(this.context).inflate(R.layout.fire_order_price_item, null);
            holder = createHolder(itemView);
            holder.label.setText(buyingPackage.getNetPackage().getName());
            holder.singlePrice.setText(this.context.getString(R.string.fire_detail_info_package,
            StringUtils.formatPrice(buyingPackage.getNetPackage().getPrice())));
            holder.countLabel.setText(this.context.getString(R.string.fire_detail_info_count, buyingPackage.
              getNum()));
            holder.totalPrice.setText(this.context.getString(R.string.fire_detail_info_total, StringUtils.formatPrice(
              buyingPackage.getNetPackage().getPrice() * buyingPackage.getNum())));
            this.container.addView(itemView);
          }
        }
      }
      // The fee row appears in both modes, but only for a positive fee; it sets label and total
      // only, leaving unit price and count as the layout defines them.
      if (order.getFee() > 0) {
        itemView = LayoutInflater.from(this.context).inflate(R.layout.fire_order_price_item, null);
        holder = createHolder(itemView);
        holder.label.setText(this.context.getString(R.string.fire_new_book_fee));
        holder.totalPrice.setText(this.context.getString(R.string.fire_detail_info_total,
        StringUtils.formatPrice(order.getFee())));
        this.container.addView(itemView);
      }
    }
  }

  /**
   * Looks up the four text views by id, so each view passed must come from fire_order_price_item.
   */
  private PriceItemHolder createHolder(View view) {
    PriceItemHolder holder = new PriceItemHolder();
    holder.label = ((TextView)view.findViewById(R.id.label));
    holder.singlePrice = ((TextView)view.findViewById(R.id.single_price));
    holder.countLabel = ((TextView)view.findViewById(R.id.count_label));
    holder.totalPrice = ((TextView)view.findViewById(R.id.total_price));
    return holder;
  }

  /**
   * Plain holder for one row's text views; it is never set as a view tag and is used only while
   * filling that row.
   */
  private class PriceItemHolder {
    private TextView label;
    private TextView singlePrice;
    private TextView countLabel;
    private TextView totalPrice;

    private PriceItemHolder() {
    }
  }
}
