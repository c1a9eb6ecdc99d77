/*
 * Handles clicks in the order info view by view id, using the owner's context and detailBean. It
 * opens chat or dials detailBean's mobile through OrderNavigator, and opens a tip web page or a
 * bundled service agreement. It also opens the user's profile, shows the service location on a
 * map, or triggers the debug guide. Ids not listed do nothing.
 */
package com.cyneno.fire.order;

import android.content.Intent;
import android.view.View;

import com.hyphenate.easeui.ui.EaseBaiduMapActivity;
import com.cyneno.common.Logger;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;

import util.CityRefresher;

class OrderCommonInfoClickListener implements View.OnClickListener {
  final OrderCommonInfoView owner;

  OrderCommonInfoClickListener(OrderCommonInfoView orderCommonInfoView) {
    owner = orderCommonInfoView;
  }

  public void onClick(View view) {
    // The chat and call branches require detailBean to be set. Only the head and map branches check
    // it for null.
    if(view.getId() == R.id.chat_btn) {
      OrderNavigator.getInstance().openChat(owner.context, owner.detailBean.getChatId(),
          owner.detailBean.getNick(), owner.detailBean.getHeadImage(),
          owner.detailBean.getUserId(), owner.detailBean.getPropertyType());
      
    } else if(view.getId() == R.id.call_btn) {
      OrderNavigator.getInstance().dialPhone(owner.context, owner.detailBean.getMobile());
    } else if(view.getId() == R.id.tip_layout) {
      Intent intent = new Intent(owner.context, WebViewActivity.class);
      // The title extra is set only for this page; the agreement page below opens without one.
      intent.putExtra("url", "http://www.vendor.example/singleNoteBack.html");
      intent.putExtra("title", owner.getContext().getString(R.string.fire_order_charge_back));
      owner.context.startActivity(intent);
    } else if(view.getId() == R.id.head) {
      if(owner.detailBean != null) {
        CityRefresher.openUserInfo(owner.context, owner.detailBean.getUserId());
      }
    } else if(view.getId() == R.id.money_assure) {
       Intent intent = new Intent(owner.context, WebViewActivity.class);
       // Loaded from the app's assets folder, so it needs no network.
       intent.putExtra("url", "file:///android_asset/fire_service_agreement.html");
        owner.context.startActivity(intent);
    } else if(view.getId() == R.id.service_address && owner.detailBean != null) {
       Intent intent = new Intent(owner.context, EaseBaiduMapActivity.class);
       intent.putExtra("latitude", owner.detailBean.getLat());
       intent.putExtra("longitude", owner.detailBean.getLin());
       // The stored coordinates are passed as they are, and the map is told not to convert them.
       intent.putExtra("location.need.convert", false);
       owner.context.startActivity(intent);
    }else if(view.getId() == R.id.guild_btn) {
      Logger.log("debugGuide", "guide click");
       owner.showDebugGuide();
    }
  }
}
