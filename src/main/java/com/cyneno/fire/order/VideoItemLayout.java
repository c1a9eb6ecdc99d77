/*
 * A square video tile as wide as the screen. initView inflates a thumbnail and a mask and makes
 * the mask open the player. setVideo records the video and cover URLs and fills the thumbnail:
 * without a cover URL a frame is taken from the video itself, otherwise ImageLoader loads the
 * cover.
 */
package com.cyneno.fire.order;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyneno.common.ScreenUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import image.ImageLoader;

public class VideoItemLayout extends LinearLayout {

    String videoUrl;

    private String imageUrl;

    private ImageView thumbView;

    private ImageView maskView;

    public VideoItemLayout(Context context) {
        super(context);
        initView();
    }

    public VideoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public void setVideo(String videoUrl, String imageUrl) {

        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
        if (StringUtils.isEmpty(imageUrl)) {
            // createVideoThumbnail decodes the frame synchronously on the calling thread and
            // returns null if that fails, which leaves the image empty.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
            thumbView.setImageBitmap(bitmap);
        } else {
            ImageLoader.getInstance().displayImage(imageUrl, thumbView);
        }

    }

    private void initView() {

        View v = LayoutInflater.from(getContext()).inflate(R.layout.fire_main_order_video_item, this, true);
        thumbView = (ImageView) v.findViewById(R.id.video_thumb);
        maskView = (ImageView) v.findViewById(R.id.mask);
        // The click listener sits on the mask view, not on the thumbnail, so only mask clicks
        // start playback.
        maskView.setOnClickListener(new VideoItemClickListener(this));

        thumbView.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        // Both sides equal the screen width, for example 1080 by 1080 px. The params are
        // RelativeLayout params, so they fit a RelativeLayout parent.
        setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth()));

    }
}
