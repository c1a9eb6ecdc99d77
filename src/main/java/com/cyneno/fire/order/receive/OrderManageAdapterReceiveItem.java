/*
 * List row for the receiving side of order management. The constructor marks the row as
 * non-consumer, and refreshButtons, an override of OrderManageItem's hook, sets the status caption
 * and the visibility of the row's action views from the order's status. Only status 2 shows the
 * confirm button and only status 9 can show the evaluate button; every other status hides all
 * actions.
 */
package com.cyneno.fire.order.receive;

import android.content.Context;
import android.view.View;

import com.cyneno.fire.order.manage.OrderManageItem;
import com.cyneno.fire.order.OrderNavigator;

public class OrderManageAdapterReceiveItem extends OrderManageItem {

    public OrderManageAdapterReceiveItem(Context context, View.OnClickListener clickListener) {
        super(context, clickListener);
        this.setIsCousumer(false);
    }

    @Override
    protected void refreshButtons() {
        // The caption comes from OrderNavigator's sender list title, keyed on the status plus
        // whether the order has been evaluated.
        statusText
                .setText(OrderNavigator.getInstance().getSenderListTitle(getContext(), status, order.isEval()));
        // Each case sets all six views explicitly, so a recycled row never keeps visibility left
        // over from the status it showed before. For example, a row reused from status 2 to status
        // 9 with canEvaluate() false gets its confirm button hidden again.
        switch (status) {
            case -8:
                buttonLayout.setVisibility(View.GONE);
                orderIdText.setVisibility(View.GONE);
                qrButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                evaluateButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                break;
            case 0:
                buttonLayout.setVisibility(View.GONE);
                orderIdText.setVisibility(View.GONE);
                qrButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                evaluateButton.setVisibility(View.GONE);
                break;
            case 2:
                buttonLayout.setVisibility(View.VISIBLE);
                orderIdText.setVisibility(View.GONE);
                qrButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
                evaluateButton.setVisibility(View.GONE);
                break;
            case 6:
                buttonLayout.setVisibility(View.GONE);
                orderIdText.setVisibility(View.GONE);
                qrButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                evaluateButton.setVisibility(View.GONE);
                break;
            case 9:
                // The evaluate button and its container switch together on canEvaluate().
                if (canEvaluate()) {
                    evaluateButton.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.VISIBLE);
                }
                else {
                    evaluateButton.setVisibility(View.GONE);
                    buttonLayout.setVisibility(View.GONE);
                }
                orderIdText.setVisibility(View.GONE);
                qrButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                break;
            default:
                buttonLayout.setVisibility(View.GONE);
                orderIdText.setVisibility(View.GONE);
                qrButton.setVisibility(View.GONE);
                payButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                evaluateButton.setVisibility(View.GONE);
                break;
        }
    }
}
