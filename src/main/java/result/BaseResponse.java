/*
 * Base result holding an error code and message. The parsers here read further fields only on code
 * 0, and a missing code arrives as -1.
 */
package result;

public class BaseResponse {

	private int errorCode;
	private String errMsg;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

}
