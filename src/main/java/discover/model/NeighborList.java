/*
 * Response object that gathers neighbor entries in insertion order; addNeighbor appends to the
 * same list getNeighbors returns, with no null or duplicate check.
 */
package discover.model;

import com.cyneno.fire.discover.neighbor.NeighborInfo;
import result.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NeighborList extends BaseResponse {

    private List neighbors = new ArrayList();

    public List getNeighbors() {
        return neighbors;
    }

    public void addNeighbor(NeighborInfo meta) {
        neighbors.add(meta);
    }

}
