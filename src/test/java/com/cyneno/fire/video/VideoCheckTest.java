/*
 * Drives the app's video check end to end under Robolectric, with one backend shared by the class
 * and a fresh program for each test. The first test records two segments and checks that the
 * merged file holds the samples of both. It then uploads that file and checks the account and the
 * tip screen's title. The second test seeds a video already under check, plays it, fails the check
 * through the backend and follows the pushed notice back to recording. placeSegment puts a real
 * MP4 at the path the shadowed recorder reports, so it runs right after each start click.
 */
package com.cyneno.fire.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;

import backend.Store;
import backend.VideoApi;
import cn.jpush.android.api.JPushInterface;
import com.coremedia.iso.boxes.Container;
import com.cyneno.common.video.VideoRecordHelper;
import com.cyneno.fire.FireLauncher;
import com.cyneno.fire.R;
import com.googlecode.mp4parser.MemoryDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

/**
 * The video check from the mine tab, against the backend replacement. The
 * camera and recorder are Robolectric's, which write nothing: the test places a small MP4 (made
 * with mp4parser) where the recorder writes each segment, so the merge and the upload run for real.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCheckTest {

    /** AAC frames in each placed segment. */
    private static final int FRAMES = 10;

    /**
     * Class-level rule: the backend outlives single tests, while the program rule below is rebuilt
     * for each test.
     */
    @ClassRule
    public static final TestRule backend = FireLauncher.backend();

    @Rule
    public final TestRule program = FireLauncher.program(false);

    /** No video yet; two segments are recorded, merged, reviewed and uploaded, and the check is under way. */
    @Test
    public void recordsTwoSegmentsAndUploadsTheMergedVideo() throws Exception {
        // The returned account is the backend's own record, so later asserts read the status and
        // URL that the upload set on the server.
        Store.Account me = FireLauncher.storedLogin("13740000101", "小林", 1);
        VideoRecordTipActivity tip = openTip();
        // With no video the tip shows the unaudited title and hides the right-hand text link.
        assertEquals(tip.getString(R.string.fire_video_title_unaudit), text(tip, R.id.note_title));
        assertEquals(View.GONE, tip.findViewById(R.id.right_text).getVisibility());

        tip.findViewById(R.id.btn_record).performClick();
        VideoRecordActivity record = (VideoRecordActivity) FireLauncher.openNext();
        record.findViewById(R.id.start).performClick();
        // Placed after the start click, so the file lands at the output path the recorder holds
        // for this segment.
        placeSegment(record);
        // Advancing the main looper's clock six seconds runs the screen's timed tasks; the assert
        // below shows save is enabled by then.
        idle(6);
        assertTrue(record.findViewById(R.id.save).isEnabled());
        // Pause and then start again begins a second segment, which gets its own placed file.
        record.findViewById(R.id.pause).performClick();
        record.findViewById(R.id.start).performClick();
        placeSegment(record);
        idle(2);
        record.findViewById(R.id.save).performClick();

        VideoRecordCompleteActivity complete = (VideoRecordCompleteActivity) FireLauncher.openNext();
        String path = complete.getIntent().getStringExtra(VideoRecordCompleteActivity.EXTRA_VIDEO_PATH);
        Movie merged = MovieCreator.build(path);
        assertEquals(1, merged.getTracks().size());
        // Each placed segment has FRAMES AAC frames, so 2 * 10 = 20 samples in the single track
        // proves both segments were merged.
        assertEquals(2 * FRAMES, merged.getTracks().get(0).getSamples().size());

        complete.findViewById(R.id.upload).performClick();
        assertNotNull(FireLauncher.waitFor(complete::isFinishing));
        assertEquals(1, me.videoStatus);
        // The stored URL keeps the merged file's name, tying the upload to this recording.
        assertTrue(me.videoUrl, me.videoUrl.endsWith(new File(path).getName()));
        Activity back = FireLauncher.back();
        // Identity check: going back returns the very tip instance, whose title must now read
        // auditing.
        assertTrue(String.valueOf(back), back == tip);
        assertEquals(tip.getString(R.string.fire_video_title_auditing), text(tip, R.id.note_title));
    }

    /**
     * While the video is checked it plays; the check fails with a reason, whose notice
     * leads to the screen showing the reason, and from there to recording again.
     */
    @Test
    public void failedCheckShowsTheReasonAndRecordsAgain() {
        Store.Account me = FireLauncher.storedLogin("13740000102", "小森", 1);
        me.videoUrl = System.getProperty("fire.server") + "/upload/check.mp4";
        // Status 1 marks the seeded video as under check, so the record button plays it instead of
        // recording.
        me.videoStatus = 1;
        VideoRecordTipActivity tip = openTip();
        assertEquals(tip.getString(R.string.fire_video_title_auditing), text(tip, R.id.note_title));
        tip.findViewById(R.id.btn_record).performClick();
        Activity play = FireLauncher.openNext();
        assertTrue(String.valueOf(play), play instanceof VideoPlayActivity);
        assertEquals(me.videoUrl, play.getIntent().getStringExtra(VideoPlayActivity.EXTRA_URL));
        play.finish();
        FireLauncher.back();

        // The backend fails the check with a reason and returns the notice, which is then
        // delivered the way a push would arrive.
        Store.Notice notice = VideoApi.check(FireLauncher.server.store(), me, false, "脸部不清晰");
        JPushInterface.deliverNotification(tip, "视频认证", notice.alerts, notice.extras, false);
        // Running the main looper lets the delivered notice raise its dialog before ok_btn is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        VideoRecordTipActivity failed = (VideoRecordTipActivity) FireLauncher.openNext();
        // The reason row turns visible only after the failed screen loads, hence the wait before
        // reading its text.
        assertNotNull(FireLauncher.waitFor(() -> failed.findViewById(R.id.reason).getVisibility() == View.VISIBLE));
        assertEquals(failed.getString(R.string.fire_video_title_failed), text(failed, R.id.note_title));
        assertEquals(failed.getString(R.string.fire_video_title_reason_failed, "脸部不清晰"), text(failed, R.id.reason));

        // From the failed screen the right-hand link leads back to recording.
        failed.findViewById(R.id.right_text).performClick();
        assertTrue(FireLauncher.openNext() instanceof VideoRecordActivity);
    }

    /** From the start, the mine tab's "my video" row. */
    private static VideoRecordTipActivity openTip() {
        Activity main = FireLauncher.launch();
        main.findViewById(R.id.btn_mine).performClick();
        main.findViewById(R.id.my_video).performClick();
        VideoRecordTipActivity tip = (VideoRecordTipActivity) FireLauncher.openNext();
        // Settling lets the tip load its state before the callers assert on its title.
        FireLauncher.settle(tip);
        return tip;
    }

    /** Writes an MP4 of FRAMES silent AAC frames where the recorder of the screen writes. */
    private static void placeSegment(VideoRecordActivity record) throws Exception {
        // The recorder is a private field of VideoRecordHelper, read by reflection from the
        // screen's recordHelper; its shadow reports the output path.
        Field field = VideoRecordHelper.class.getDeclaredField("recorder");
        field.setAccessible(true);
        String path = shadowOf((MediaRecorder) field.get(record.recordHelper)).getOutputPath();
        // Nine bytes per frame: 10 frames give a 90-byte ADTS stream.
        byte[] adts = new byte[FRAMES * 9];
        for (int i = 0; i < FRAMES; i++) {
            // ADTS header: AAC LC, 44.1 kHz, stereo, a 9-byte frame; then two bytes of payload.
            byte[] frame = {(byte) 0xFF, (byte) 0xF1, (byte) 0x50, (byte) 0x80, (byte) 0x01, (byte) 0x3F, (byte) 0xFC,
                    0x21, 0x10};
            System.arraycopy(frame, 0, adts, i * 9, 9);
        }
        Movie movie = new Movie();
        // AACTrackImpl parses the ADTS frames into one audio track; DefaultMp4Builder then wraps
        // it in an MP4 container.
        movie.addTrack(new AACTrackImpl(new MemoryDataSourceImpl(ByteBuffer.wrap(adts))));
        Container mp4 = new DefaultMp4Builder().build(movie);
        // The shadowed recorder writes nothing, so the parent directory may not exist yet.
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            mp4.writeContainer(out.getChannel());
        }
    }

    private static void idle(int seconds) {
        // idleFor moves the looper's clock forward and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
