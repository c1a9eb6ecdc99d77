/*
 * Opens the invite owner's profile when the head image or user info area is tapped, but only once
 * an invite item is bound. If the header's weak reference still holds the detail response, it is
 * passed along with the user id; otherwise only the user id is used.
 */
package com.cyneno.fire.order;

import android.view.View;

import com.cyneno.fire.R;
import com.cyneno.fire.order.http.module.InviteDetailResponse;

import util.CityRefresher;

class InviteDetailHeaderClickListener
  implements View.OnClickListener
{
  
  final InviteDetailHeaderView owner;
  
  InviteDetailHeaderClickListener(InviteDetailHeaderView owner)
  {
    this.owner = owner;
  }
  
  public void onClick(View view)
  {
    if (((view.getId() == R.id.head) || (view.getId() == R.id.userinfo_layout)) && (this.owner.inviteItem != null)) {
      if ((this.owner.responseRef != null) && (this.owner.responseRef.get() != null)) {
        InviteDetailResponse response = this.owner.responseRef.get();
        
          CityRefresher.openUserInfoWithDetail(this.owner.context, this.owner.inviteItem.getUserId(), response);
          
 
      } else {
        CityRefresher.openUserInfo(this.owner.context, this.owner.inviteItem.getUserId());
      }
    }
  }
}
