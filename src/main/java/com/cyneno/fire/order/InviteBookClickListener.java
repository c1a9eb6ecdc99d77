/*
 * Sends clicks on the booking screen to InviteBookActivity by view id. The book button submits the
 * order, and the time, package, address and fee rows open the time picker, package selection,
 * Milanix selection and guide. The back button acts as a back press, and other ids do nothing.
 */
package com.cyneno.fire.order;

import android.view.View;

import com.cyneno.fire.R;

class InviteBookClickListener implements View.OnClickListener {
  final InviteBookActivity activity;

  InviteBookClickListener(InviteBookActivity inviteBookActivity) {
    activity = inviteBookActivity;
  }

  public void onClick(View view) { 
    if( view.getId() == R.id.book_btn ) {
     activity.submitOrder();
    } else if( view.getId() == R.id.time_layout ) {
      activity.showTimePicker();
    } else if( view.getId() == R.id.package_layout ) {
      activity.openPackageSelect();
    } else if( view.getId() == R.id.address_layout ) {
      activity.openMilanixSelect();
    } else if( view.getId() == R.id.fee_layout ) {
      activity.showGuide();
    } else if( view.getId() == R.id.back_btn ) {
      activity.onBackPressed();
    }
  }
}
