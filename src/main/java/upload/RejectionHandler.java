/*
 * Handles a runnable the executor rejected by treating it as a BaseUploadTask and passing it back
 * to UploadQueue.execute.
 */
package upload;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

class RejectionHandler implements RejectedExecutionHandler {

    final UploadQueue queue;

    RejectionHandler(UploadQueue queue) {
        this.queue = queue;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        queue.execute((BaseUploadTask) runnable);
    }

}
