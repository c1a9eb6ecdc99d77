package com.cyneno.common.video;

import bh.k_2;

import cl.f_2;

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
        // The array has one slot per path. A path that fails to load is skipped without advancing
        // i, so unused trailing slots stay null and are skipped below.
        cl.b_2[] movies = new cl.b_2[files.size()];
        int i = 0;
        for (Object f : files) {
            String name = (String) f;
            try {
                movies[i] = co.a_2.a(name);
                i++;
            } catch (Exception ignored) {
            }
        }

        List videoTracks = new LinkedList<>();
        List audioTracks = new LinkedList<>();

        for (cl.b_2 m : movies) {
            if(m==null || m.a()==null)
                continue;
            for (f_2 t : (List<f_2>) m.a()) {
                // Tracks matching neither string are left out of the output.
                if (t.l().equals("soun")) {
                    audioTracks.add(t);
                }
                if (t.l().equals("vide")) {
                    videoTracks.add(t);
                }
            }
        }
        cl.b_2 result = new cl.b_2();
        // AppendTrack concatenates tracks in list order, which is segment order. A kind with no
        // tracks is not added.
        if (audioTracks.size() > 0) {
            result.a(new AppendTrack((f_2[]) audioTracks.toArray(new f_2[audioTracks.size()])));
        }
        if (videoTracks.size() > 0) {
            result.a(new AppendTrack((f_2[]) videoTracks.toArray(new f_2[videoTracks.size()])));
        }
        k_2 out = new cn.b_2().a(result);
        FileChannel fc = new RandomAccessFile(String.format(outFilePath), "rw").getChannel();
        out.b(fc);
        fc.close();
    }
}
