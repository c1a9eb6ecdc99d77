/*
 * Carries the module string of a reply alongside the error code and message inherited from
 * BaseResponse.
 */
package media;

import result.BaseResponse;

//module 值的返回
public class ModuleResult extends BaseResponse {
    private String module;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
