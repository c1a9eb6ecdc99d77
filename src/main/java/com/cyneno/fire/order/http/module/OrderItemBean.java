/*
 * Wraps a single OrderManagerBean in a response, so one order arrives together with the
 * BaseResponse fields.
 */
package com.cyneno.fire.order.http.module;

import com.cyneno.fire.order.module.OrderManagerBean;
import result.BaseResponse;

public class OrderItemBean extends BaseResponse {
    private OrderManagerBean order;

    public void setOrder(OrderManagerBean order) {
        this.order = order;
    }

    public OrderManagerBean getOrder() {
        return order;
    }
}
