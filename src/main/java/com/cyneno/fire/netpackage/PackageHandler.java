/*
 * Handles list updates on its looper's thread. A message with what 1, the activity's
 * MSG_UPDATE_LIST value, gives its list to the adapter; other values are ignored.
 */
package com.cyneno.fire.netpackage;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

class PackageHandler extends Handler
{
    final MilanixPackageActivity activity;
    
    PackageHandler(MilanixPackageActivity activity, Looper looper)
    {
        super(looper);
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            // update list message
            case 1:
                activity.adapter.setPackages((List)msg.obj);
                break;
        }
    }
}
