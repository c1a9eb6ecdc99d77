/*
 * Lists BuyingPackage entries with an image, name, price and count stepper, and keeps two outside
 * text views showing the total count and total price. setPackages replaces the list and refreshes
 * the totals. Each bound stepper writes its value straight into its BuyingPackage and calls
 * refreshTotals again. With no packages, one row is shown: the empty view prepared by
 * attachEmptyView.
 */
package com.cyneno.fire.netpackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyneno.common.Logger;
import com.cyneno.common.StringUtils;
import com.cyneno.common.ui.AutoIncrease;
import com.cyneno.common.ui.CommonNoDataView;
import com.cyneno.fire.R;
import com.cyneno.fire.netpackage.module.BuyingPackage;

import app.flags.GameFlagCache;
import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MilanixPackageAdapter extends BaseAdapter
{
    private static final String TAG = "MilanixPackageAdapter";
    
    private final int TYPE_EMPTY = 0;
    
    private final int TYPE_ITEM = 1;
    
    /**
     * True only after setPackages receives an empty list.
     */
    private boolean isEmpty = false;
    
    private List packages = new ArrayList();
    
    Context context;
    
    /**
     * Either view may be null; refreshTotals writes only to the views that were given.
     */
    private TextView priceView;
    
    private TextView countView;
    
    private LayoutInflater inflater;
    
    CommonNoDataView emptyView;
    
    public MilanixPackageAdapter(Context context, TextView priceView, TextView countView)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.priceView = priceView;
        this.countView = countView;
        // Shows zero totals before any data arrives.
        refreshTotals();
    }
    
    /**
     * Must run before setPackages gets an empty list, since getView returns emptyView for that
     * row. Its size is set on the next pre-draw pass.
     */
    public void attachEmptyView(final ListView listView)
    {
        emptyView = new CommonNoDataView(context);
        final ViewTreeObserver observer = listView.getViewTreeObserver();
        observer.addOnPreDrawListener(new PackageAdapterPreDrawListener(this, listView));
    }
    
    @Override
    public int getCount()
    {
        return isEmpty ? 1 : packages.size();
    }
    
    @Override
    public int getViewTypeCount()
    {
        return 2;
    }
    
    @Override
    public int getItemViewType(int position)
    {
        if (isEmpty)
        {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }
    
    @Override
    public Object getItem(int position)
    {
        return getPackageAt(position);
    }
    
    public BuyingPackage getPackageAt(int position)
    {
        // Returns null for the empty row and for any position outside the list.
        if (!isEmpty)
        {
            if (position < packages.size())
            {
                return (BuyingPackage)packages.get(position);
            }
        }
        
        return null;
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    public void setPackages(List packages)
    {
        this.packages.clear();
        // Copies element references, so the caller's list and this one share BuyingPackage
        // objects, and count edits reach both.
        this.packages.addAll(packages);
        isEmpty = this.packages.isEmpty();
        refreshTotals();
        notifyDataSetChanged();
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        int type = getItemViewType(position);
        
        if (type == TYPE_EMPTY)
        {
            view = emptyView;
        }
        else
        {
            // A new row is inflated on every call and convertView is not reused, so nothing from
            // an earlier package carries over.
            view = inflater.inflate(R.layout.fire_milanix_package_item, null);
            view.setTag(new PackageViewHolder(view));
            Logger.log(TAG, "getView,count = " + getCount());
            bindPackage(getPackageAt(position), (PackageViewHolder)view.getTag());
        }
        
        return view;
    }
    
    private void bindPackage(BuyingPackage bp, PackageViewHolder holder)
    {
        // The image is requested only for a non-empty URL, with GameFlagCache's head suffix
        // appended; since the row is fresh, skipping the request leaves no stale image.
        if (!StringUtils.isEmpty(bp.getNetPackage().getImageUrl()))
        {
            ImageLoader.getInstance().displayImage(
                bp.getNetPackage().getImageUrl()
                    + GameFlagCache.getInstance().getHeadSuffix(), holder.imageView);
        }
        
        holder.nameView.setText(bp.getNetPackage().getName());
        holder.numView.setNum(bp.getNum());
        // A new listener on each bind ties the stepper to this row's package.
        holder.numView.setOnValueChangeListener(new NumChangeListener(bp));
        holder.priceView.setText(context.getString(R.string.fire_milanix_package_price,
            StringUtils.formatMoney(bp.getNetPackage().getPrice())));
    }
    
    public void refreshTotals()
    {
        // Nothing happens when neither view was given.
        if (priceView != null || countView != null)
        {
            // For an empty list both show 0; the price string gets 0 directly rather than through
            // formatMoney.
            if (packages == null || packages.size() == 0)
            {
                if (priceView != null)
                {
                    priceView.setText(context.getString(R.string.fire_milanix_package_price, 0));
                }
                if (countView != null)
                {
                    countView.setText("0");
                }
                return;
            }
            float totalPrice = 0;
            int totalCount = 0;
            for (BuyingPackage buyingPackage : (List<BuyingPackage>)packages)
            {
                // Only entries with a positive count and a package are summed. Example: counts 2
                // and 1 at prices 9.5 and 20, plus one entry at count 0, give a count of 3 and
                // formatMoney(39.0).
                if (buyingPackage.getNum() > 0 && buyingPackage.getNetPackage() != null)
                {
                    totalCount += buyingPackage.getNum();
                    float price = buyingPackage.getNetPackage().getPrice();
                    totalPrice += buyingPackage.getNum() * price;
                }
            }
            if (priceView != null)
            {
                priceView.setText(context.getString(R.string.fire_milanix_package_price,
                    StringUtils.formatMoney(totalPrice)));
            }
            if (countView != null)
            {
                countView.setText(String.valueOf(totalCount));
            }
        }
    }
    
    /**
     * Stores the stepper's new value on the package and recomputes the totals without
     * notifyDataSetChanged, so list rows are not rebuilt.
     */
    private class NumChangeListener implements AutoIncrease.OnValueChangeListener
    {
        private BuyingPackage packageItem;
        
        public NumChangeListener(BuyingPackage packageItem)
        {
            this.packageItem = packageItem;
        }
        
        @Override
        public void onValueChanged(int value)
        {
            packageItem.setNum(value);
            refreshTotals();
        }
    }
    
    /**
     * Caches the four child views of a package row and is set as that row's tag.
     */
    protected class PackageViewHolder
    {
        private ImageView imageView;
        
        private TextView nameView;
        
        private AutoIncrease numView;
        
        private TextView priceView;
        
        public PackageViewHolder(View view)
        {
            imageView = (ImageView)view.findViewById(R.id.image);
            nameView = (TextView)view.findViewById(R.id.name);
            numView = (AutoIncrease)view.findViewById(R.id.num);
            priceView = (TextView)view.findViewById(R.id.price);
        }
    }
}
