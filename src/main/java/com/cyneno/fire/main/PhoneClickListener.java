/*
 * Dials the bound bar's telephone number through OrderNavigator when the phone row is tapped.
 * Nothing happens before a detail is bound or when the number is empty.
 */
package com.cyneno.fire.main;

import android.view.View;

import com.cyneno.common.StringUtils;
import com.cyneno.fire.order.OrderNavigator;

class PhoneClickListener implements View.OnClickListener {
    final DetailHeader header;

    PhoneClickListener(DetailHeader header){
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        if (header.detail != null) {
            String phone = header.detail.getTelephone();
            if(!StringUtils.isEmpty(phone)) {
                OrderNavigator.getInstance().dialPhone(header.context, phone);
            }
        }
    }
}
