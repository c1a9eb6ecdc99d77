/*
 * Parses the tag version reply into a TagVersionData. The error message and code are copied first,
 * and the module integer is read only when the code is 0.
 */
package tag.parser;

import parse.BaseParser;
import result.BaseResponse;
import tag.model.TagVersionData;

public class ModuleParser extends BaseParser {

    private TagVersionData moduleData = new TagVersionData();

    public ModuleParser(String content) {
        super(content);
    }

    @Override
    public BaseResponse getResult() {
        return getModuleData();
    }

    @Override
    public void parse() {

        moduleData.setErrMsg(getErrorMsg());
        moduleData.setErrorCode(getErrorCode());

        // With a nonzero code, module is never set and keeps its default of 0.
        if (moduleData.getErrorCode() ==0) {
            int module = getInt("module");
            moduleData.setModule(module);
        }
    }

    public TagVersionData getModuleData() {
        return moduleData;
    }
}
