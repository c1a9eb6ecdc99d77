/*
 * Builds the request body from an InviteItem, a list of image URLs and a coordinate pair. getJson
 * reads the item only when it runs, and uses helper methods to turn the service flag, the tag list
 * and the image list into plain values.
 */
package invite.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.module.NormalFlag;

import app.parse.InviteStatusParser;
import session.UserSession;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the invite fields as JSON to the release endpoint, using BaseHttpTask's default HTTP method.
 * On success the returned status and page number go into the session.
 */
public class ReleaseInviteTask extends BaseHttpTask {

    /**
     * Each of these constants is written word for word as a key of the request body, so changing
     * one changes the request.
     */
    private final String inviteTypeKey = "intviteType";
    private final String sceneTypeKey = "sceneType";
    private final String tagsKey = "tags";
    private final String servicePriceKey = "servicePrice";
    private final String videoUrlKey = "videoUrl";
    private final String imagesKey = "images";
    private final String describesKey = "describes";
    private final String lntKey = "lnt";
    private final String latKey = "lat";
    private final String radiusKey = "radius";
    private final String addressKey = "address";
    private InviteItem inviteItem;
    private List imageUrls;
    private double latitude;
    private double longitude;

    /**
     * The item and the list are kept by reference, so any change made to them before getJson runs
     * ends up in the body.
     */
    public ReleaseInviteTask(TaskCallback callback, InviteItem inviteItem, List imageUrls, double latitude, double longitude) {
        super(callback);
        this.inviteItem = inviteItem;
        this.imageUrls = imageUrls;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String getRequestUrl() {
        return ServerConfig.BASE_URL + "/v1/invite/release";
    }

    @Override
    public String getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(inviteTypeKey, getServiceFlagId());
            json.put(sceneTypeKey, inviteItem.getInviteTypeId());
            json.put(tagsKey, getNormalFlagIds());
            json.put(servicePriceKey, inviteItem.getPrice());
            json.put(imagesKey, getImageUrlsJoined());
            json.put(describesKey, inviteItem.getDescribes());
            json.put(addressKey, inviteItem.getAddress());
            // radius is always sent as 0.
            json.put(radiusKey, 0);
            // A coordinate is sent only when it is above 0 and not Double.MIN_VALUE; 0.0 and
            // negative values leave the key out.
            if (latitude > 0 && latitude != Double.MIN_VALUE) json.put(latKey, latitude);
            if (longitude > 0 && longitude != Double.MIN_VALUE) json.put(lntKey, longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private int getServiceFlagId() {
        // With no service flag, the invite type falls back to 1.
        return inviteItem.getServiceFlag() == null ? 1 : inviteItem.getServiceFlag().getId();
    }

    @Override
    public void onResponse(String response) {
        InviteStatusParser parser = new InviteStatusParser(response);
        parser.parse();
        if (parser.getModel().getErrorCode() == 0) {
            UserSession.getInstance().setInviteStatus(parser.getModel().getStatus());

            UserSession.getInstance().setInvitePageNumber(parser.getModel().getPageNumber());
        }
        notifyCallback(parser.getModel());
    }

    /**
     * Each element must be a NormalFlag or the cast throws. For ids 3 and 5 the loop builds ",3,5"
     * and substring(1) drops the leading comma to give "3,5"; a null or empty list gives "".
     */
    private String getNormalFlagIds() {
        List normalFlags = inviteItem.getNormalFlags();
        StringBuffer ids = new StringBuffer();
        if (normalFlags != null && normalFlags.size() > 0) {
            Iterator flagIterator = normalFlags.iterator();
            while (flagIterator.hasNext()) {
                NormalFlag flag = (NormalFlag) flagIterator.next();
                ids.append("," + flag.getId());
            }

            return ids.toString().substring(1);
        }
        return ids.toString();
    }

    private String getImageUrlsJoined() {
        StringBuffer imageUrlsJoined = new StringBuffer();
        if (imageUrls != null && imageUrls.size() > 0) {
            Iterator iterator = imageUrls.iterator();
            while (iterator.hasNext()) {
                imageUrlsJoined.append("," + (String) iterator.next());
            }
        }
        // The length check returns "" when nothing, or only a bare ",", was added, as with a
        // single empty URL. ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg", and each element must be a
        // String for the cast.
        return imageUrlsJoined.length() > 1 ? imageUrlsJoined.toString().substring(1) : "";
    }
}
