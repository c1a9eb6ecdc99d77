/*
 * Turns a JSON reply into a ModuleResult. Call parse before getResult or getModuleResult, which
 * both return the same object.
 */
package daldador;

import media.ModuleResult;
import parse.BaseParser;
import result.BaseResponse;

// 对上传操作结果解析 提取modules的字段
public class ModuleParser extends BaseParser {

    private ModuleResult result = new ModuleResult();

    @Override
    public BaseResponse getResult() {
        return getModuleResult();
    }

    public ModuleParser(String content) {
        super(content);
    }

    @Override
    public void parse() {
        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());
        // A missing code reads as -1 from getInt, so the module string is read only when the code
        // is 0.
        if (result.getErrorCode() == 0) {
            result.setModule(getString(KEY_MODULE));
        }
    }

    public ModuleResult getModuleResult() {
        return result;
    }
}
