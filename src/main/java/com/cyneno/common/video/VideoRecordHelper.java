/*
 * Records camera video with sound on a SurfaceView, using the legacy Camera and MediaRecorder
 * APIs, as one or more MP4 segment files. The surface callback opens the camera and starts the
 * preview when the surface is created, and releases the camera when it is destroyed. The status
 * field moves from IDLE to RECORDING to PAUSE. Each pause stops and discards the recorder. Each
 * resume or camera switch starts a new segment file. Stopping passes all segment paths to
 * VideoMerger, or takes the only segment as it is, and stores the final path for getLastPath.
 * Recorder failures reach an optional OnRecordErrorListener.
 */
package com.cyneno.common.video;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cyneno.common.Logger;
import com.cyneno.common.StoragePaths;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoRecordHelper implements MediaRecorder.OnErrorListener
{
    private SurfaceHolder surfaceHolder;
    private MediaRecorder recorder;
    /**
     * Holds the segment currently being written. After a merge of several segments it holds the
     * merged output file.
     */
    private File videoFile = null;
    /**
     * These dimensions go to MediaRecorder.setVideoSize. They do not depend on the preview size
     * chosen in configureCamera.
     */
    private int videoWidth = 640;
    private int videoHeight = 480;
    /**
     * Starts true, so the first surfaceCreated opens the camera. releaseCamera sets it to false.
     */
    private boolean cameraActive = true;
    /**
     * Holds a CameraInfo facing constant, which openCamera passes to Camera.open as the camera
     * index.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private Camera camera;

    public enum RECORD_STATUE
    {
        IDLE, RECORDING, PAUSE
    }

    private RECORD_STATUE status = RECORD_STATUE.IDLE;

    private SurfaceView surfaceView;
    private List previewSizes;
    /**
     * Path of the finished recording. It stays null until a stopRecording call produces at least
     * one segment.
     */
    private String lastPath = null;

    /**
     * Ordered paths of the segments in the current recording. startRecording clears it, and
     * createOutputFile appends to it.
     */
    private List segmentPaths = new ArrayList<>();

    public VideoRecordHelper(SurfaceView surface)
    {
        surfaceView = surface;
        surfaceHolder = surfaceView.getHolder();
        // Keeps the display awake while this surface is shown.
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.addCallback(new SurfaceCallback());
    }

    private class SurfaceCallback implements SurfaceHolder.Callback
    {
        @Override
        public void surfaceCreated(SurfaceHolder holder)
        {
            if (cameraActive) {
                try {
                    openCamera();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder)
        {
            if (cameraActive) {
                releaseCamera();
            }
        }
    }

    /**
     * Any camera already open is released first, so a camera switch reopens cleanly. If
     * Camera.open throws, releaseCamera sets cameraActive to false and the preview is not started.
     * An IOException from setPreviewDisplay goes to the caller.
     */
    private synchronized void openCamera() throws IOException
    {
        if (camera != null) {
            releaseCamera();
        }
        try {
            camera = Camera.open(getCameraId());
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
        if (camera != null) {
            configureCamera();
            // Rotates the preview by 90 degrees so that it displays in portrait.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            cameraActive = true;
        }
    }

    /**
     * Picks the supported size whose aspect ratio is within 0.1 of width/height and whose height
     * is closest to the target height. For a 640x480 target (ratio 1.333): 1280x720 (ratio 1.778)
     * is skipped, 800x600 gives a height difference of 120, and 640x480 gives 0 and wins. The
     * result is null when sizes is null or empty.
     */
    private Camera.Size choosePreviewSize(List sizes, int width, int height)
    {
        Camera.Size bestSize = null;
        double widthDivHeight = (double) width / (double) height;
        if (sizes != null) {
            double minHeightDiff = Double.MAX_VALUE;
            for (Object obj : sizes) {
                Camera.Size size = (Camera.Size) obj;
                double sizeRatio = (double) size.width / (double) size.height;
                if (Math.abs(sizeRatio - widthDivHeight) > 0.1) {
                    continue;
                }
                // The strict less-than keeps the first size found when two sizes tie on height
                // difference.
                if (Math.abs(size.height - height) < minHeightDiff) {
                    bestSize = size;
                    minHeightDiff = Math.abs(size.height - height);
                }
            }
            // No size with a matching aspect ratio: fall back to the closest height
            if (bestSize == null) {
                minHeightDiff = Double.MAX_VALUE;
                for (Object obj : sizes) {
                    Camera.Size size = (Camera.Size) obj;
                    if (Math.abs(size.height - height) < minHeightDiff) {
                        bestSize = size;
                        minHeightDiff = Math.abs(size.height - height);
                    }
                }
            }
        }
        return bestSize;
    }

    /**
     * Back-facing is always returned as it is. Front-facing is used only when the device reports
     * more than one camera; otherwise the back camera is used.
     */
    private int getCameraId()
    {
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            return cameraId;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        if (Camera.getNumberOfCameras() > 1) {
            return cameraId;
        } else {
            return Camera.CameraInfo.CAMERA_FACING_BACK;
        }
    }

    private void configureCamera()
    {
        if (camera != null) {
            Camera.Parameters cameraParameter = camera.getParameters();
            previewSizes = camera.getParameters().getSupportedPreviewSizes();
            if (previewSizes != null) {
                // The target is 640x480, the same as the default recording size.
                Camera.Size size = choosePreviewSize(previewSizes, 640, 480);
                cameraParameter.setPreviewSize(size.width, size.height);
            }
            cameraParameter.set("orientation", "portrait");
            List focmodes = cameraParameter.getSupportedFocusModes();
            // Continuous video focus is set only when the camera lists it among its supported
            // focus modes.
            if (focmodes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                cameraParameter.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(cameraParameter);
        }
    }

    /**
     * lock() takes the camera back from MediaRecorder, which startRecorder unlocked, before it is
     * released. cameraActive is cleared even when no camera is open.
     */
    private void releaseCamera()
    {
        if (camera != null) {
            camera.stopPreview();
            camera.lock();
            camera.release();
            camera = null;
        }
        cameraActive = false;
    }

    /**
     * Each segment is named by the current time in milliseconds plus ".mp4" inside the record
     * directory, which is created when missing. The path is added to segmentPaths before recording
     * starts.
     */
    private void createOutputFile()
    {
        File dir = new File(StoragePaths.recordDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            videoFile = new File(dir, System.currentTimeMillis() + ".mp4");
            segmentPaths.add(videoFile.getAbsolutePath());
            Logger.info("Path:", videoFile.getAbsolutePath());
        } catch (Exception ignored) {
        }
    }

    /**
     * MediaRecorder requires this order: camera, then sources, then output format, then encoders
     * and size, then output file, prepare and start. An IOException from prepare goes to the
     * caller. Failures in start are caught and reported through onError with what and extra both
     * set to -1, and are not rethrown.
     */
    private void startRecorder() throws IOException
    {
        recorder = new MediaRecorder();
        recorder.reset();
        if (camera != null) {
            recorder.setCamera(camera);
            // The camera must be unlocked so that MediaRecorder can use it from this process.
            camera.unlock();
        }
        recorder.setOnErrorListener(this);
        recorder.setPreviewDisplay(surfaceHolder.getSurface());
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(videoWidth, videoHeight);
        // 512 * 1024 gives a bit rate of 524288 bits per second.
        recorder.setVideoEncodingBitRate(512 * 1024);
        // Sets an orientation hint of 90 for the back camera and 270 for the front camera, so that
        // both play back upright in portrait.
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            recorder.setOrientationHint(90);
        } else {
            recorder.setOrientationHint(270);
        }
        recorder.setOutputFile(videoFile.getAbsolutePath());
        recorder.prepare();
        try {
            recorder.start();
        } catch (IllegalStateException e) {
            onError(recorder, -1, -1);
            e.printStackTrace();
        } catch (RuntimeException e) {
            onError(recorder, -1, -1);
            e.printStackTrace();
        } catch (Exception e) {
            onError(recorder, -1, -1);
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the camera is active and the device has at least two cameras. While
     * recording, the current segment is closed before the switch and a new segment is started on
     * the other camera, and stopRecording later merges them.
     */
    public void switchCamera()
    {
        if (!cameraActive) {
            return;
        }
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        // Captures the status before pauseRecording changes it to PAUSE, so that recording is
        // resumed only when it was running.
        RECORD_STATUE now = status;
        if (now == RECORD_STATUE.RECORDING) {
            pauseRecording();
        }
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        try {
            openCamera();
            if (now == RECORD_STATUE.RECORDING) {
                resumeRecording();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only from IDLE and drops the segment list of the previous recording. The status becomes
     * RECORDING only when prepare did not throw.
     */
    public void startRecording()
    {
        if (status == RECORD_STATUE.IDLE) {
            segmentPaths.clear();
            createOutputFile();
            try {
                startRecorder();
                status = RECORD_STATUE.RECORDING;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops and merges an unfinished recording before releasing the recorder, then releases the
     * camera.
     */
    public void release()
    {
        if (status != RECORD_STATUE.IDLE) {
            stopRecording();
        }
        releaseRecorder();
        releaseCamera();
        cameraActive = false;
    }

    /**
     * Also works from PAUSE: the recorder is already null then, so this only resets the status and
     * merges. This method does not release the recorder; release() does.
     */
    public void stopRecording()
    {
        if (recorder != null) {
            recorder.setOnErrorListener(null);
            recorder.setPreviewDisplay(null);
            try {
                recorder.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        status = RECORD_STATUE.IDLE;
        mergeSegments();
    }

    /**
     * With no segments, nothing changes. With one segment, that file becomes the result without
     * copying. With two or more, they are merged in order into a new file named by timestamp, and
     * the segment files are left in place. If the merge throws, lastPath keeps its earlier value.
     */
    private void mergeSegments()
    {
        if (segmentPaths.size() == 0) {
            return;
        }
        if (segmentPaths.size() == 1) {
            lastPath = (String) segmentPaths.get(0);
            return;
        }
        File dir = new File(StoragePaths.recordDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            videoFile = new File(dir, System.currentTimeMillis() + ".mp4");
            VideoMerger.mergeFiles(segmentPaths, videoFile.getAbsolutePath());
            lastPath = videoFile.getAbsolutePath();
        } catch (IOException e) {
        }
    }

    /**
     * The recorder is stopped and then released, so that resumeRecording can build a new one. The
     * status becomes PAUSE only when a recorder existed.
     */
    public void pauseRecording()
    {
        if (recorder != null) {
            recorder.setOnErrorListener(null);
            recorder.setPreviewDisplay(null);
            try {
                recorder.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            releaseRecorder();
            status = RECORD_STATUE.PAUSE;
        }
    }

    /**
     * Starts a new segment. Any failure is swallowed, and the status then stays as it was.
     */
    public void resumeRecording()
    {
        try {
            createOutputFile();
            startRecorder();
            status = RECORD_STATUE.RECORDING;
        } catch (Exception ignored) {
        }
    }

    /**
     * recorder is set to null even when release throws, so the next startRecorder always builds a
     * new instance.
     */
    private void releaseRecorder()
    {
        if (recorder != null) {
            recorder.setOnErrorListener(null);
            try {
                recorder.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        recorder = null;
    }

    public String getLastPath()
    {
        return lastPath;
    }

    public RECORD_STATUE getStatus()
    {
        return status;
    }

    /**
     * Resets the recorder when one is given. The listener is notified whether or not the reset
     * succeeds, and is skipped when none is set.
     */
    @Override
    public void onError(MediaRecorder recorder, int what, int extra)
    {
        if (recorder != null) {
            try {
                recorder.reset();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (errorListener != null) {
                    errorListener.onRecordError(what, extra);
                }
            }
        } else {
            if (errorListener != null) {
                errorListener.onRecordError(what, extra);
            }
        }
    }

    private OnRecordErrorListener errorListener;

    public void setErrorListener(OnRecordErrorListener errorListener)
    {
        this.errorListener = errorListener;
    }

    /**
     * Receives the MediaRecorder error codes, or -1 and -1 when start failed.
     */
    public interface OnRecordErrorListener
    {
        void onRecordError(int errorCode, int extra);
    }
}
