/*
 * Parses a venue-list response into a MilaNixList. parse copies the error fields, and when the
 * code is 0 moves json into the module object and passes the netBars array to parseNetBars. That
 * method repoints json at each entry, copies its id, address, image, distance, name and play count
 * into an InternetBarItem, and adds it through addMilaNix, which skips entries equal to one
 * already present.
 */
package app.parser2;

import com.cyneno.fire.main.module.InternetBarItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.MilaNixList;
import parse.BaseParser;
import result.BaseResponse;

public class MilaNixListParser extends BaseParser
{
    private final String playCountKey = "playCount";

    private final String imageUrlKey = "imageUrl";

    private final String nameKey = "name";

    private final String addressKey = "address";

    private final String distanceKey = "distance";

    private final String netBarsKey = "netBars";

    private final String milaNixIdKey = "milaNixId";

    private MilaNixList netBars = new MilaNixList();

    @Override
    public BaseResponse getResult()
    {
        return getMilaNixList();
    }

    public MilaNixListParser(final String content)
    {
        super(content);
    }

    @Override
    public void parse()
    {
        netBars.setErrMsg(getErrorMsg());
        netBars.setErrorCode(getErrorCode());
        if (0 == netBars.getErrorCode())
        {
            try
            {
                json = json.getJSONObject("module");

                parseNetBars(getJSONArray(netBarsKey));
            }
            catch (final JSONException e)
            {
                // A missing module or other JSON error returns quietly with error code 0 and an
                // empty list.
                return;
            }
        }
    }

    private void parseNetBars(final JSONArray jsonArray)
    {
        // A null array leaves the list empty without error.
        if (null == jsonArray)
        {
            return;
        }

        try
        {
            for (int i = 0; i < jsonArray.length(); i++)
            {
                json = (JSONObject)jsonArray.get(i);

                final InternetBarItem item = new InternetBarItem();

                item.setId(getInt(milaNixIdKey));
                item.setAddress(getString(addressKey));
                item.setImageUrl(getString(imageUrlKey));
                item.setDistance(getInt(distanceKey));
                // The venue name is stored through setNickName, and the next line stores playCount
                // through setPersonNum.
                item.setNickName(getString(nameKey));
                item.setPersonNum(getInt(playCountKey));

                netBars.addMilaNix(item);
            }
        }
        catch (final JSONException e)
        {
            // A JSON error ends the loop; entries added before it stay in the list, and later ones
            // are lost.
            e.printStackTrace();
        }

    }

    public MilaNixList getMilaNixList()
    {
        return netBars;
    }
}
