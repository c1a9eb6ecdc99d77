/*
 * Process-wide singleton that runs upload tasks on a thread pool and holds the upload token they
 * share. Tasks read the token with getToken. refreshToken asks the registered TokenProvider for a
 * new one, so setTokenProvider must come first or the token stays null.
 */
package upload;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 多线程执行队列，
 */
public class UploadQueue {

    //最大线程数和最小线程数
    private static final int MAX_THREADS = 3;

    private static final int CORE_THREADS = 1;

    //线程的等待时间
    private static final int KEEP_ALIVE_MILLIS = 1000 * 20;

    private static final UploadQueue INSTANCE = new UploadQueue();

    private ExecutorService executor = null;

    /**
     * Volatile so a token stored by refreshToken is visible to upload threads.
     */
    private volatile String token;

    private boolean refreshing = false;

    private TokenProvider tokenProvider;

    private UploadQueue() {
        initExecutor();
    }

    public String getToken() {
        return token;
    }

    public void setTokenProvider(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public static UploadQueue getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so a concurrent caller waits and then fetches again; the flag only blocks a
     * nested call from the same thread during getToken.
     */
    public synchronized void refreshToken() {
        if (!refreshing) {
            refreshing = true;
            if (tokenProvider != null) {
                token = tokenProvider.getToken();
            }
            refreshing = false;
        }
    }

    /**
     * 使用maxthreads和min queue大小
     */
    private void initExecutor() {
        // One core thread, and up to three once 20 tasks are waiting. Extra idle threads exit
        // after 20 seconds. With both the queue and the threads full, the submitting thread runs
        // the task itself.
        executor = new ThreadPoolExecutor(CORE_THREADS, MAX_THREADS,
                KEEP_ALIVE_MILLIS, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(20),
                new ThreadPoolExecutor.CallerRunsPolicy());
    }

    private RejectedExecutionHandler createRejectionHandler() {
        return new RejectionHandler(this);
    }


    public void execute(BaseUploadTask task) {
        if (executor != null) {
            executor.submit(task);
        }
    }


}
