/*
 * Advances the carousel by one page when a message with what 1 (the layout's MSG_AUTO_SCROLL)
 * arrives on the main looper, and the resulting page change schedules the next one.
 */
package com.cyneno.fire.main.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CarouselHandler extends Handler {

    final CarouselLayout layout;

    CarouselHandler(CarouselLayout layout, Looper looper) {
        super(looper);
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // auto-scroll message
            case 1:
                layout.viewPager.setCurrentItem(layout.currentPosition + 1);
                break;
        }
    }
}
