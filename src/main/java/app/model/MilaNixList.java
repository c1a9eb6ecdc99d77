package app.model;

import com.cyneno.fire.main.module.InternetBarItem;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

public class MilaNixList extends BaseResponse
{

    /** 网吧列表 */
    private List<InternetBarItem> netBars = new ArrayList<InternetBarItem>();

    /**
     * 添加网吧，已存在的不重复添加
     */
    public void addMilaNix(final InternetBarItem milaNix)
    {
        if (false == netBars.contains(milaNix))
        {
            netBars.add(milaNix);
        }
    }

    /**
     * Returns the live list; adding through it skips the duplicate check in addMilaNix.
     */
    public List<InternetBarItem> getNetBars()
    {
        return netBars;
    }
}
