/*
 * Parses the evaluation-check reply into HttpCheckEval. The error message and code are always
 * copied. Only when the code is 0 is the boolean module read, and it defaults to true if absent.
 */
package com.hyphenate.easeui.http.parser;

import com.hyphenate.easeui.http.module.HttpCheckEval;

import parse.BaseParser;

public class CheckEvalParser extends BaseParser {
	private HttpCheckEval result;

	public CheckEvalParser(String jsonString) {
		super(jsonString);
		result = new HttpCheckEval();
	}
	
	@Override
	public void parse() {
		result.setErrMsg(getErrorMsg());
		result.setErrorCode(getErrorCode());
		
		if (result.getErrorCode() == 0) {
			result.setEval(json.optBoolean("module", true));
		}
	}
	
	@Override
	public HttpCheckEval getResult() {
		return result;
	}

}
