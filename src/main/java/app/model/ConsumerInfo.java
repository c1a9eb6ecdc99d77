/*
 * Holds a consumer-status response: a play count, a list of head image URLs and a consumer flag,
 * alongside the error fields inherited from BaseResponse.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

/**
 * 消费用户信息
 */
public class ConsumerInfo extends BaseResponse
{

    /** 畅玩人数 */
    private int playCount;

    /** 头像地址列表 */
    private List<String> headUrls = new ArrayList<String>(3);

    /** 是否消费用户 */
    private boolean consumer = false;

    public int getPlayCount()
    {
        return playCount;
    }

    public void setPlayCount(final int playCount)
    {
        this.playCount = playCount;
    }

    public boolean isConsumer()
    {
        return consumer;
    }

    public void setConsumer(final boolean consumer)
    {
        this.consumer = consumer;
    }

    public List<String> getHeadUrls()
    {
        return headUrls;
    }

    /**
     * Appends without any duplicate check; the list starts with capacity 3 but grows past it.
     */
    public void addHeadUrl(final String headUrl)
    {
        this.headUrls.add(headUrl);
    }
}
