/*
 * Turns a successful product-list response into BuyingPackage entries and sends them to the
 * activity's handler for display.
 */
package com.cyneno.fire.netpackage;

import android.content.Context;
import android.os.Message;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.netpackage.module.BuyingPackage;
import com.cyneno.fire.netpackage.module.NetPackage;

import productresult.ProductListResult;
import result.BaseResponse;
import app.task.CommonErrorCallback;

class PackageListCallback extends CommonErrorCallback
{
    final MilanixPackageActivity activity;
    
    PackageListCallback(MilanixPackageActivity activity, Context base, ApiCallbackListener listener)
    {
        super(base, listener);
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(BaseResponse res)
    {
        handleResponse((ProductListResult)res);
    }
    
    /**
     * selectedResult can be cleared before counts are read because getSelectedNum reads
     * selectedPackages, which onResume filled from selectedResult. Example: a product with id 7
     * that was set to 2 comes back with count 2, and a new product starts at 0.
     */
    public void handleResponse(ProductListResult response)
    {
        // 1: update list message
        Message message = this.activity.handler.obtainMessage(1);
        this.activity.selectedResult.clear();
        for (int i = 0; i < response.getProducts().size(); i++)
        {
            BuyingPackage bp = new BuyingPackage();
            bp.setNetPackage((NetPackage)response.getProducts().get(i));
            bp.setNum(this.activity.getSelectedNum(bp.getNetPackage().getId()));
            this.activity.selectedResult.add(bp);
        }
        // The same list object is sent; setPackages copies its elements, so both share the
        // packages.
        message.obj = this.activity.selectedResult;
        this.activity.handler.sendMessage(message);
    }
}
