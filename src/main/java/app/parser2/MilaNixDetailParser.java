/*
 * Parses a venue-detail response into a MilaNixDetail. parse copies the error fields, and when the
 * code is 0 points json at the module object, reads the venue's address, image, coordinates,
 * phone, name, play count, id and charge, then hands the inviteRecords array to
 * parseInviteRecords. That method repoints json at each record in turn, builds an InviteItem from
 * its fields, service-type lookup, optional video thumb, photos and games, and adds it to the
 * detail, where equal records are kept once. After parsing, json is left on the last record.
 */
package app.parser2;

import com.cyneno.common.StringUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.main.module.VideoItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.flags.GameFlagCache;
import app.model.MilaNixDetail;
import parse.BaseParser;
import result.BaseResponse;

public class MilaNixDetailParser extends BaseParser
{

    /** 畅玩人数 */
    private static final String playCountKey = "playCount";

    /** 网吧图片地址 */
    private static final String imageUrlKey = "imageUrl";

    /** 网吧名称 */
    private static final String nameKey = "name";

    /** 网吧地址 */
    private static final String addressKey = "address";

    /** 网吧电话 */
    private static final String telephoneKey = "telephone";

    /** 网吧编号 */
    private static final String milaNixIdKey = "milaNixId";

    /** 纬度 */
    private static final String latKey = "lat";

    /** 经度 */
    private static final String lntKey = "lnt";

    private static final String userIdKey = "userId";

    private static final String serviceTypeKey = "serviceType";

    private static final String sexKey = "sex";

    private static final String nickKey = "nick";

    private static final String headUrlKey = "headUrl";

    private static final String internetBarNameKey = "internetBarName";

    private static final String distanceKey = "distance";

    private static final String priceKey = "price";

    private static final String hasNetCostKey = "hasNetCost";

    private static final String videoThumbKey = "videoThumb";

    private static final String photosKey = "photos";

    /**
     * Records in this response carry their tags under "games", while InviteResultParser reads them
     * from "tags".
     */
    private static final String gamesKey = "games";

    private static final String totalCountKey = "totalCount";

    private static final String inviteRecordsKey = "inviteRecords";

    private static final String inviteRecordIdKey = "inviteRecordId";

    /** 网吧费用 */
    private static final String chargeKey = "charge";

    private MilaNixDetail milaNixDetail = new MilaNixDetail();

    @Override
    public BaseResponse getResult()
    {
        return getMilaNixDetail();
    }

    public MilaNixDetailParser(final String content)
    {
        super(content);
    }

    @Override
    public void parse()
    {
        milaNixDetail.setErrMsg(getErrorMsg());
        milaNixDetail.setErrorCode(getErrorCode());
        if (0 == milaNixDetail.getErrorCode())
        {
            // This goes through BaseParser's getJSONObject rather than json.getJSONObject, and
            // parse has no JSONException handler of its own.
            json = getJSONObject("module");

            milaNixDetail.setAddress(getString(addressKey));
            milaNixDetail.setImageUrl(getString(imageUrlKey));
            milaNixDetail.setLat(getDouble(latKey));
            milaNixDetail.setLnt(getDouble(lntKey));
            milaNixDetail.setTelephone(getString(telephoneKey));
            milaNixDetail.setName(getString(nameKey));
            milaNixDetail.setPlayCount(getInt(playCountKey));
            milaNixDetail.setMilaNixId(getInt(milaNixIdKey));
            // The charge is read as a double and narrowed to float.
            milaNixDetail.setCharge((float)getDouble(chargeKey));
            // Must stay last in parse: parseInviteRecords reassigns json to each record, so any
            // module field read after it would come from the final record.
            parseInviteRecords(getJSONArray(inviteRecordsKey));
        }
    }

    private void parseInviteRecords(final JSONArray jsonArray)
    {
        if (null == jsonArray)
        {
            return;
        }

        try
        {
            for (int i = 0; i < jsonArray.length(); i++)
            {
                // Each array element must be a JSON object for this cast to succeed.
                json = (JSONObject)jsonArray.get(i);

                final InviteItem item = new InviteItem();

                // The record id comes from "inviteRecordId", not from "userId", which is stored
                // separately.
                item.setId(getInt(inviteRecordIdKey));
                item.setHasNetCost(getBoolean(hasNetCostKey));
                item.setInternetBar(getString(internetBarNameKey));
                item.setPrice((float)getDouble(priceKey));
                item.setSex(getByte(sexKey));
                item.setHeadUrl(getString(headUrlKey));
                item.setDistance(getInt(distanceKey));
                item.setNickName(getString(nickKey));
                item.setUserId(getInt(userIdKey));
                // The numeric service type is resolved through the GameFlagCache singleton's
                // findServer.
                item.setServiceType(GameFlagCache.getInstance().findServer(getInt(serviceTypeKey)));

                // A video is added only when the thumb string is not empty, with null as the
                // second VideoItem argument.
                if (false == StringUtils.isEmpty(getString(videoThumbKey)))
                {
                    item.addVideo(new VideoItem(getString(videoThumbKey), null));
                }

                final JSONArray photoArray = getJSONArray(photosKey);
                if (null != photoArray)
                {
                    for (int j = 0; j < photoArray.length(); j++)
                    {
                        final PhotoItem photo = new PhotoItem(photoArray.getString(j));
                        item.addPhoto(photo);
                    }
                }

                final JSONArray gameArray = getJSONArray(gamesKey);
                if (null != gameArray)
                {
                    for (int j = 0; j < gameArray.length(); j++)
                    {
                        // The game's index in the array is passed as the NormalFlag's first
                        // argument, so ["a","b"] yields 0 and 1.
                        final NormalFlag gameFlag = new NormalFlag(j, gameArray.getString(j));
                        item.addGameId(gameFlag);
                    }
                }
                // addInviteRecord drops a record equal to one already present, so the list can be
                // shorter than the array.
                milaNixDetail.addInviteRecord(item);
            }
        }
        catch (final JSONException e)
        {
            // A JSON error stops the loop; records added before it remain in the detail, and the
            // error code stays 0.
            e.printStackTrace();
        }
    }

    public MilaNixDetail getMilaNixDetail()
    {
        return milaNixDetail;
    }
}
