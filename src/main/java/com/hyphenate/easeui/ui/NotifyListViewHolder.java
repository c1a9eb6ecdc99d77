/*
 * Builds the notification tab. It inflates the layout and connects a NotifyListItemAdapter to the
 * list, and a tapped row opens a notification activity found by class name, with the row's type
 * passed as an extra. refresh(true) requests the latest notifications through a task, and on
 * success adds three empty entries, one for each category, before passing the list to the adapter.
 * refresh(false) sends an empty list, which puts the adapter into no-data mode. Both paths go
 * through the handler, so adapter updates happen on its looper.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.http.ReadLastNotifyTask;
import com.hyphenate.easeui.model.LastNotifyResponse;
import com.hyphenate.easeui.model.LastSystemNotify;
import com.cyneno.RequestManager;
import result.BaseResponse;

import app.task.CommonErrorCallback;

import java.util.ArrayList;
import java.util.List;

public class NotifyListViewHolder {

    private final String TAG = "NotifyListViewHolder";
    private static final int MSG_REFRESH = 1;
    private View rootView;
    private ListView listView;
    Activity mContext; 
    NotifyListItemAdapter adapter;
    
    public NotifyListViewHolder(Activity context) {
        mContext = context;
        rootView = LayoutInflater.from(mContext).inflate(R.layout.fire_im_main_notify, null);
        listView = (ListView) rootView.findViewById(R.id.list);
        adapter = new NotifyListItemAdapter(mContext);
        listView.setAdapter(adapter);
        // Must come after the adapter is created, because it builds the no-data placeholder that
        // the adapter returns for empty lists.
        adapter.setListview(listView);
        listView.setOnItemClickListener(mOnItemClickListener);
    }
    
    public void refresh(boolean needLogin) {
        if(needLogin) {
            queryLastNotify();
        } else {
            List<LastSystemNotify> lastNotifyList = new ArrayList<LastSystemNotify>();
            // obtainMessage stores the list in msg.obj, so the handler treats it the same as a
            // successful query's result.
            handler.sendMessage(handler.obtainMessage(MSG_REFRESH, lastNotifyList));
        }
    }
    
    private void queryLastNotify() {
        ReadLastNotifyTask task = new ReadLastNotifyTask(new CommonErrorCallback(mContext){

            @Override
            public void onSuccess(BaseResponse response) {
                // The response is cast to LastNotifyResponse, and its item list becomes the
                // message payload.
                LastNotifyResponse entity = (LastNotifyResponse) response;
                addEmptyNontify(entity);
                Message msg = handler.obtainMessage(MSG_REFRESH);
                msg.obj = entity.getNotifyLastItemList();
                handler.sendMessage(msg);
            }
            
        });
        RequestManager.getInstance().execute(task);
    }
    
    /**
     * The adapter sorts by type, so the order of these additions does not decide the order on
     * screen.
     */
    final void addEmptyNontify(LastNotifyResponse entity) {
        LastSystemNotify actorNofity = new LastSystemNotify();
        actorNofity.setType(LastSystemNotify.TYPE_NOTYFIY_ACTOR);
        entity.addFirstNotifyItem(actorNofity);
        
        LastSystemNotify orderNofity = new LastSystemNotify();
        orderNofity.setType(LastSystemNotify.TYPE_NOTYFIY_ORDER);
        entity.addFirstNotifyItem(orderNofity);
        
        LastSystemNotify systemNofity = new LastSystemNotify();
        systemNofity.setType(LastSystemNotify.TYPE_NOTYFIY_SYSTEM);
        entity.addFirstNotifyItem(systemNofity);
    }
    public View getView() {
        return rootView;
    }
    
    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if(adapter != null) {
                // The tapped row's type is read here and sent in the intent below.
                LastSystemNotify systemNotify = adapter.getItem(position);
                Intent intent = null;
                try {
                    intent = new Intent(mContext, 
                            Class.forName("com.cyneno.fire.notification.NotificationListActivity"));
                    intent.putExtra("extra.notification.type", systemNotify.getType());
                    mContext.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    
     
    
    /**
     * The request callback posts here instead of calling the adapter directly, so reflashUI and
     * notifyDataSetChanged run on the looper of the thread that built this holder.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
            case MSG_REFRESH : 
                {
                    if(adapter != null) {
                        adapter.reflashUI((List<LastSystemNotify>)msg.obj);
                    }
                }
                break;
            default:
                break;
            }
        }
    };
}
