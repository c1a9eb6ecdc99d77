package com.cyneno.fire.invite;

import com.cyneno.fire.main.module.ServiceFlag;

import java.io.Serializable;
import java.util.List;

/**
 * 约拍订单数据
 */
public class InviteOrder implements Serializable {
    /**
     * 约拍服务类型。
     */
    public ServiceFlag intviteType;

    /**
     * 游戏标签
     */
    public List gameTags;
    /**
     * 约拍图片
     */
    public List photo;

    /**
     * 时间
     */
    public List time;

    /**
     * 距离。
     */
    public int radius = -9;

    /**
     * 服务价格。
     */
    public int servicePrice;

    /**
     * 个人描述。
     */
    public String describes;

}
