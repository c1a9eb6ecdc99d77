/*
 * Opens VideoPlayActivity for the layout's video, passing the URL in the fire_video_url extra. The
 * URL is read at click time, so a later setVideo changes which video plays.
 */
package com.cyneno.fire.order;

import android.content.Intent;
import android.view.View;

import com.cyneno.fire.video.VideoPlayActivity;

class VideoItemClickListener implements View.OnClickListener {

    final VideoItemLayout layout;

    VideoItemClickListener(VideoItemLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(layout.getContext(), VideoPlayActivity.class);
        intent.putExtra("fire_video_url", layout.videoUrl);
        layout.getContext().startActivity(intent);
    }
}
