/*
 * Holds the id, display name and image address of one search row. ItemClickListener sends the id
 * to a detail screen, and SearchViewItem shows the name and image.
 */
package com.cyneno.fire.main.search;

public class SearchItem
{
    private int id;

    private String name;

    private String avatarUrl;

    public int getId()
    {
        return this.id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getAvatar()
    {
        return this.avatarUrl;
    }

    public void setAvatar(String avatar)
    {
        this.avatarUrl = avatar;
    }
}
