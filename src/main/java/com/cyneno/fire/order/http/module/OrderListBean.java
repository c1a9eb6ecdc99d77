/*
 * Gathers orders for a list response with total and page counts; addOrder appends to the same list
 * that getOrders hands out.
 */
package com.cyneno.fire.order.http.module;

import com.cyneno.fire.order.module.OrderManagerBean;
import result.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean extends BaseResponse {
    /**
     * Private, starts empty and has no setter, so getOrders never returns null.
     */
    private List orders = new ArrayList();
    /**
     * Both counts stay zero until a setter is called.
     */
    private int totalCount = 0;
    private int pageCount = 0;

    public void addOrder(OrderManagerBean order) {
        orders.add(order);
    }

    public List getOrders() {
        return orders;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
