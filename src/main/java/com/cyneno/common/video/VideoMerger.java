/*
 * Joins several MP4 files into one MP4 file using the mp4parser library. It parses each input path
 * into a movie, sorts every track by its handler type into an audio list and a video list, and
 * joins each list into one appended track. The resulting movie is built into a box container and
 * written through a file channel to the output path. Files that fail to parse are skipped
 * silently, so the output can hold fewer segments than were passed in.
 */
package com.cyneno.common.video;

import com.coremedia.iso.boxes.Container;

import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.LinkedList;
import java.util.List;

public class VideoMerger
{
    // Appends the audio and video tracks of all segments into one output file
    public static void mergeFiles(List files, String outFilePath) throws IOException
    {
        // Sized for every path. A failed parse does not advance i, so the next movie takes that
        // slot and any unused slots at the end stay null.
        Movie[] movies = new Movie[files.size()];
        int i = 0;
        for (Object f : files) {
            String name = (String) f;
            try {
                movies[i] = MovieCreator.build(name);
                i++;
            } catch (Exception ignored) {
            }
        }

        List videoTracks = new LinkedList<>();
        List audioTracks = new LinkedList<>();

        for (Movie m : movies) {
            // Skips the null slots left by files that failed to parse.
            if(m==null || m.getTracks()==null)
                continue;
            for (Track t : m.getTracks()) {
                // Only the handler types "soun" and "vide" are kept. Every other kind of track is
                // dropped from the output.
                if (t.getHandler().equals("soun")) {
                    audioTracks.add(t);
                }
                if (t.getHandler().equals("vide")) {
                    videoTracks.add(t);
                }
            }
        }
        Movie result = new Movie();
        // AppendTrack plays the tracks back to back in list order, which follows the order of the
        // input files. For example, segments A and B give audio A then audio B. A kind with no
        // tracks at all is left out, rather than added as an empty track.
        if (audioTracks.size() > 0) {
            result.addTrack(new AppendTrack((Track[]) audioTracks.toArray(new Track[audioTracks.size()])));
        }
        if (videoTracks.size() > 0) {
            result.addTrack(new AppendTrack((Track[]) videoTracks.toArray(new Track[videoTracks.size()])));
        }
        Container out = new DefaultMp4Builder().build(result);
        RandomAccessFile raf = new RandomAccessFile(outFilePath, "rw");
        FileChannel fc = raf.getChannel();
        // The finally block closes the channel and the file even if writing the container throws.
        try {
            out.writeContainer(fc);
        } finally {
            fc.close();
            raf.close();
        }
    }
}
