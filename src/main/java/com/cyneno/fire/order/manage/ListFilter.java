/*
 * Declares one step that turns a list of orders into a filtered list.
 */
package com.cyneno.fire.order.manage;

import java.util.List;

public interface ListFilter {
    List filter(List orders);
}
