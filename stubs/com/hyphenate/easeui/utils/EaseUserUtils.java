// Stand-in for EaseUI's user helpers, written from the app's calls: a user's name and avatar as the user
// profile provider knows them. The avatar is fetched over HTTP off the main thread.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class EaseUserUtils {

    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        return provider != null ? provider.getUser(username) : null;
    }

    /**
     * Shows the nick, or the user name when there is none.
     */
    public static void setUserNick(String username, TextView textView) {
        EaseUser user = getUserInfo(username);
        textView.setText(user != null && !TextUtils.isEmpty(user.getNick()) ? user.getNick() : username);
    }

    /**
     * Shows a default picture at once, and the user's avatar once it is loaded.
     */
    public static void setUserAvatar(Context context, String username, final ImageView imageView) {
        imageView.setImageResource(android.R.drawable.sym_def_app_icon);
        EaseUser user = getUserInfo(username);
        final String avatar = user != null ? user.getAvatar() : null;
        imageView.setTag(avatar);
        if (TextUtils.isEmpty(avatar)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(avatar);
                if (bitmap != null) {
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (avatar.equals(imageView.getTag())) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            }
        }, "EaseUserUtils-avatar").start();
    }

    private static Bitmap download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                InputStream in = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
