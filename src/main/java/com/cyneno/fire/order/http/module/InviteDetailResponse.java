/*
 * Holds the detail data for one invite, split between fields kept here and an embedded InviteItem.
 * Location, chat id, comment count, net price and user evaluation are stored in this object.
 * Service price, description, photos, first video, radius and user id are read through to the
 * InviteItem on each call.
 */
package com.cyneno.fire.order.http.module;

import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.module.VideoItem;
import result.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InviteDetailResponse extends BaseResponse implements Serializable
{
	private double latitude;
	private double longitude;
	/**
	 * Created eagerly so the read-through getters have an object to call before any invite data is
	 * filled in.
	 */
	private InviteItem inviteItem = new InviteItem();
	private String chatId;
	private int commentCount;
	private float netPrice;
	private float userEval;

	private List timeItems = new ArrayList(7);

	/**
	 * Returns the invite's own price, which is kept apart from netPrice.
	 */
	public float getServicePrice()
	{
		return inviteItem.getPrice();
	}

	public float getNetPrice()
	{
		return netPrice;
	}

	public void setNetPrice(float netPrice)
	{
		this.netPrice = netPrice;
	}

	public String getDescription()
	{
		return inviteItem.getDescribes();
	}

	public List getPhotoItems()
	{
		return inviteItem.getPhotos();
	}

	public VideoItem getVideoItem()
	{
		// Only the first video is exposed, and an empty video list gives null rather than an
		// exception.
		if(inviteItem.getVideos().size() > 0)
			return (VideoItem) inviteItem.getVideos().get(0);
		return null;
	}

	public void setChatId(String chatId)
	{
		this.chatId = chatId;
	}

	public String getChatId()
	{
		return chatId;
	}

	public double getRadius()
	{
		return inviteItem.getRadius();
	}

	public void setLatitude(double latitude)
	{
		this.latitude = latitude;
	}

	public double getLatitude()
	{
		return latitude;
	}

	public void setLongitude(double longitude)
	{
		this.longitude = longitude;
	}

	public double getLongitude()
	{
		return longitude;
	}

	public int getUserId()
	{
		return inviteItem.getUserId();
	}

	public InviteItem getInviteItem()
	{
		return inviteItem;
	}

	public int getCommentCount()
	{
		return commentCount;
	}

	public void setCommentCount(int commentCount)
	{
		this.commentCount = commentCount;
	}

	public float getUserEval()
	{
		return userEval;
	}

	public void setUserEval(float userEval)
	{
		this.userEval = userEval;
	}
}
