/*
 * Response object holding visitor entries; addVisitor appends, without filtering, to the same list
 * that getVisitors returns.
 */
package discover.model;

import com.cyneno.fire.discover.visitor.VisitorInfo;
import result.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class VisitorList extends BaseResponse {

    private List visitors = new ArrayList();

    public List getVisitors() {
        return visitors;
    }

    public void addVisitor(VisitorInfo meta) {
        visitors.add(meta);
    }

}
