/*
 * Wraps a response holding InviteTypeGroup items; addItem appends a group only if no equal group
 * is already present.
 */
package app.model;

import com.cyneno.fire.main.module.InviteTypeGroup;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

/**
 * Module Item 列表
 */
public class ModuleItemList extends BaseResponse
{

    /** Item列表 */
    private List<InviteTypeGroup> items = new ArrayList<InviteTypeGroup>();

    public void addItem(final InviteTypeGroup item)
    {
        if (false == items.contains(item))
        {
            items.add(item);
        }
    }

    public List<InviteTypeGroup> getItems()
    {
        return items;
    }
}
