/*
 * Neighbor bean plus visitTime, a long that VisitorViewItem wraps in a java.util.Date, so it is
 * read as epoch milliseconds.
 */
package com.cyneno.fire.discover.visitor;

import com.cyneno.fire.discover.neighbor.NeighborInfo;

public class VisitorInfo extends NeighborInfo {
    private long visitTime;

    public long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }
}
