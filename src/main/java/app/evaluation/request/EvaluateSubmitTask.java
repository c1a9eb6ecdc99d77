/*
 * Submits an EvaluateItem and its photo URLs as a JSON body in a PUT to a URL keyed by the item's
 * order id.
 */
package app.evaluation.request;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;
import com.cyneno.fire.evaluate.EvaluateItem;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交评价
 */
public class EvaluateSubmitTask extends BaseHttpTask
{

	private EvaluateItem evaluateItem;
	private List photoUrls;

	public EvaluateSubmitTask(TaskCallback callback, EvaluateItem item, List urls) {
		super(callback);
		this.evaluateItem = item;
		this.photoUrls = urls;
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() {
		return IHttpTask.HTTPMETHOD.PUT;
	}

	@Override
	public String getJson() {
		JSONObject json = new JSONObject();
		try
		{
			json.put("beautyScore", evaluateItem.getSurface());
			json.put("attitudeScore", evaluateItem.getAttitude());
			// isCustomer() true is sent as 0 and false as 1.
			json.put("isConsumer", evaluateItem.isCustomer() ? 0 : 1);
			json.put("levelScore", evaluateItem.getLevel());
			json.put("sceneType", evaluateItem.getInviteType());
			// Anonymous is sent as 1 and named as 0.
			json.put("isAnonymous", evaluateItem.isAnonymous() ? 1 : 0);
			json.put("describes", evaluateItem.getComment());
			json.put("evalScore", evaluateItem.getEvaluate());
			// The photo URLs go out as a single comma-joined string, not a JSON array.
			json.put("evalImagesUrl", buildPhotoUrls());
		} catch (JSONException e) {
			// If a put throws, the fields written so far are still serialized below.
			e.printStackTrace();
		}
		return json.toString();
	}

	private String buildPhotoUrls()
	{
		// Each URL is prepended with a comma and the leading comma is then dropped: ["a","b"]
		// builds ",a,b" and returns "a,b". List elements are read as String.
		StringBuffer buffer = new StringBuffer();
		if (photoUrls != null && photoUrls.size() > 0)
		{
			Iterator<String> iterator = photoUrls.iterator();
			while (iterator.hasNext())
			{
				buffer.append("," + iterator.next());
			}
		}
		// A null or empty list returns "". So does a list holding only an empty string, because
		// the buffer is then just "," with length 1.
		if (buffer.length() > 1)
		{
			return buffer.substring(1);
		}
		else
		{
			return "";
		}
	}

	@Override
	public String getRequestUrl() {
		// The path uses the item's order id, not an evaluation id.
		return String.format("%s/v1/evaluation/%s/add", ServerConfig.BASE_URL , evaluateItem.getOrderId());
	}

}
