/*
 * Holds the detail response for one venue: its id, name, image URL, play count, address, phone,
 * latitude and longitude, a charge and the invite records made there. MilaNixDetailParser fills
 * the scalar fields from the response's module object, then adds records one by one through
 * addInviteRecord, which keeps only the first of any records that are equal by equals.
 */
package app.model;

import com.cyneno.fire.main.module.InviteItem;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

public class MilaNixDetail extends BaseResponse
{

    /** 网吧编号 */
    private int milaNixId;

    /** 网吧名称 */
    private String name;

    /** 网吧图地址 */
    private String imageUrl;

    /** 畅玩人数 */
    private int playCount;

    /** 网吧地址 */
    private String address;

    /** 联系电话 */
    private String telephone;

    /** 纬度 */
    private double lat;

    /** 经度 */
    private double lnt;

    /**
     * Fee for the venue, kept as a float; the parser narrows a JSON double into it, so values with
     * many digits lose precision.
     */
    private float charge;


    /** 邀请列表 */
    private List<InviteItem> inviteRecords = new ArrayList<InviteItem>();

    public int getMilaNixId()
    {
        return milaNixId;
    }

    public void setMilaNixId(final int milaNixId)
    {
        this.milaNixId = milaNixId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public int getPlayCount()
    {
        return playCount;
    }

    public void setPlayCount(final int playCount)
    {
        this.playCount = playCount;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(final String address)
    {
        this.address = address;
    }

    public String getTelephone()
    {
        return telephone;
    }

    public void setTelephone(final String telephone)
    {
        this.telephone = telephone;
    }

    public double getLat()
    {
        return lat;
    }

    public void setLat(final double lat)
    {
        this.lat = lat;
    }

    public double getLnt()
    {
        return lnt;
    }

    public void setLnt(final double lnt)
    {
        this.lnt = lnt;
    }

    /**
     * Returns the live list, so adding through it bypasses the duplicate check in addInviteRecord.
     */
    public List<InviteItem> getInviteRecords()
    {
        return inviteRecords;
    }

    public void addInviteRecord(final InviteItem inviteItem)
    {
        // contains relies on InviteItem.equals; a second equal record is dropped without notice.
        if (false == inviteRecords.contains(inviteItem))
        {
            inviteRecords.add(inviteItem);
        }
    }

    public void setCharge(final float charge)
    {
        this.charge = charge;
    }

    public float getCharge()
    {
        return charge;
    }
}
