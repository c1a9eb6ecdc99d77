/*
 * Response object carrying one integer, module, alongside the inherited error fields.
 */
package tag.model;

import result.BaseResponse;

public class TagVersionData extends BaseResponse {

    private int module;

    public void setModule(int module) {
        this.module = module;
    }

    public int getModule() {
        return module;
    }

}
