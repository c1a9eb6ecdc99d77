/*
 * A search row that also carries a distance, which SearchViewItem shows only for this subclass.
 */
package com.cyneno.fire.main.search;

public class MilanixItem extends SearchItem
{
    private float distance;

    public float getDistance()
    {
        return this.distance;
    }

    public void setDistance(float distance)
    {
        this.distance = distance;
    }
}
