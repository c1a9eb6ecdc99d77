/*
 * Holds one page of search hits. The list starts empty, parsers add items one at a time, and
 * callers read them back through getResults.
 */
package app.search.model;

import com.cyneno.fire.main.search.SearchItem;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

public class SearchResult extends BaseResponse {

    private List results;

    public SearchResult() {
        this.results = new ArrayList();
    }

    public List getResults() {
        return results;
    }

    public void addResult(SearchItem item) {
        this.results.add(item);
    }

}
