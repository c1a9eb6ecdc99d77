/*
 * Collects optional filter values through chained setters and turns them into a comma-separated
 * key=value list wrapped in URL-encoded braces.
 */
package app.request.home;

import com.cyneno.fire.main.module.NormalFlag;
import java.util.List;

public class MilanixFilterBuilder
{
    private int price = -1;
    private int serviceType = -1;
    /**
     * Each numeric field starts at -1, which buildQuery treats as unset.
     */
    private byte sex = -1;
    private List games;

    public MilanixFilterBuilder setPrice(int price)
    {
        this.price = price;
        return this;
    }

    public MilanixFilterBuilder setServiceType(int serviceType)
    {
        this.serviceType = serviceType;
        return this;
    }

    public MilanixFilterBuilder setSex(byte sex)
    {
        this.sex = sex;
        return this;
    }

    public MilanixFilterBuilder setGames(List games)
    {
        this.games = games;
        return this;
    }

    // Filter wrapped in URL-encoded braces; fields below -1 are left out
    public String buildQuery()
    {
        StringBuffer sb = new StringBuffer("%7b");
        NormalFlag flag;
        // isFirst tracks whether a comma is needed, so the set fields join with commas in the
        // fixed order sex, price, serviceType, games.
        boolean isFirst = true;
        if (sex > -1)
        {
            sb.append("sex=" + sex);
            isFirst = false;
        }
        if (price > -1)
        {
            if (!isFirst)
                sb.append(",");
            sb.append("price=" + price);
            isFirst = false;
        }
        if (serviceType > -1)
        {
            if (!isFirst)
                sb.append(",");
            sb.append("serviceType=" + serviceType);
            isFirst = false;
        }
        if (games != null && !games.isEmpty())
        {
            if (!isFirst)
                sb.append(",");
            sb.append("games=[");
            for (int i=0; i<games.size(); i++)
            {
                // Each games element must be a NormalFlag, and only its id is written.
                flag = (NormalFlag)games.get(i);
                if (i != 0)
                    sb.append(",");
                sb.append(flag.getId());
            }
            sb.append("]");
        }
        // With sex 1, serviceType 2 and games with ids 5 and 7 the result is
        // %7bsex=1,serviceType=2,games=[5,7]%7d; with nothing set it is %7b%7d.
        sb.append("%7d");
        return sb.toString();
    }
}
