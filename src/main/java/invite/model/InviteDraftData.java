/*
 * Holds a draft invite. It has an InviteItem that is created with the object and never replaced,
 * plus an address and a coordinate pair that stay null and 0.0 until they are set.
 */
package invite.model;

import com.cyneno.fire.main.module.InviteItem;

import result.BaseResponse;

public class InviteDraftData extends BaseResponse {

    /**
     * There is no setter, so callers fill this item in place through getInviteItem.
     */
    private InviteItem inviteItem = new InviteItem();

    private String address;

    private double latitude;

    private double longitude;

    public InviteDraftData() {

    }

    public InviteItem getInviteItem() {
        return inviteItem;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
