/*
 * PUT request that saves or deletes resources of the current user. getJson builds a body with the
 * operation type and, when URLs are given, a comma-joined resourceUrl string. onResponse parses
 * the reply with VideoParser, and for a successful save it copies the returned video URL, status
 * and thumbnail into UserSession. It then notifies the callback with the result.
 */
package app.request.video;

import session.UserSession;

import com.cyneno.BaseHttpTask;
import com.cyneno.TaskCallback;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;

import java.util.Iterator;
import java.util.List;

import daldador.VideoParser;
import media.VideoResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频信息修改请求
 */
public class ResourceUploadRequest extends BaseHttpTask {

    /**
     * 操作类型 1 保存  2 删除
     */
    public static final int OP_SAVE = 1;
    public static final int OP_DELETE = 2;

    private final String KEY_RESOURCE_URL = "resourceUrl";

    private final String KEY_OP_TYPE = "opType";

    /** 资源URL--多个使用逗号分隔 */
    private List resourceUrls;

    /**
     * Expected to be OP_SAVE or OP_DELETE; getJson sends whatever value is given.
     */
    private int opType;

    public ResourceUploadRequest(TaskCallback callback, List resourceUrls, int opType) {
        super(callback);
        this.resourceUrls = resourceUrls;
        this.opType = opType;
    }

    @Override
    public String getRequestUrl() {
        // The user id is read from UserSession each time the URL is built.
        return ServerConfig.BASE_URL + String.format("/v1/user/%s/resource", Integer.valueOf(UserSession.getInstance().getUserId()));
    }

    @Override
    public String getJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_OP_TYPE, opType);
            // With a null or empty list the resourceUrl key is left out entirely.
            if (resourceUrls != null && resourceUrls.size() > 0) {
                object.put(KEY_RESOURCE_URL, joinResourceUrls());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public void onResponse(String response) {
        VideoParser parser = new VideoParser(response);
        parser.parse();
        VideoResult videoResult = parser.getVideoResult();
        // On failure or on delete the session is left untouched, but the callback still runs.
        if (videoResult.getErrorCode() == 0) {
            if (opType == OP_SAVE) {
                UserSession.getInstance().setVideoUrl(videoResult.getVideoUrl());
                UserSession.getInstance().setVideoStatus(videoResult.getVideoStatus());
                UserSession.getInstance().setVideoThumb(videoResult.getVideoThumb());
            }
        }
        notifyCallback(videoResult);
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod() {
        return IHttpTask.HTTPMETHOD.PUT;
    }

    private String joinResourceUrls() {
        StringBuffer buffer = new StringBuffer();
        for (Iterator i = resourceUrls.iterator(); i.hasNext();) {
            buffer.append("," + ((String) i.next()));
        }
        // Each URL gets a comma in front and the leading comma is then dropped: ["a", "b"] gives
        // ",a,b" and then "a,b". A single empty URL leaves just ",", which yields "".
        return buffer.length() > 1 ? buffer.toString().substring(1) : "";
    }
}
