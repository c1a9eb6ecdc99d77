/*
 * Supplies the upload token that UploadQueue.refreshToken stores for all tasks.
 */
package upload;

public interface TokenProvider {

    String getToken();

}
