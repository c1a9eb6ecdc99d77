package push;

/**
 * A push notice with a yes or no outcome, such as the video check.
 */
public class ResultInfo extends NoteInfo {
    private boolean result;

    public boolean isSuccess() {
        return this.result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
