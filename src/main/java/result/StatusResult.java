/*
 * Adds a label string and an integer size to the error code and message of BaseResponse.
 */
package result;

public class StatusResult extends BaseResponse {

	private String label;
	private int size;
	
	public String getLabel() {
		return label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public int getSize() {
		return size;
	}
	
	public void setSize(int size) {
		this.size = size;
	}

}
