/*
 * Shrinks the activity's first content child to the visible window height when more than a quarter
 * of the root view's height lies below the visible frame, as when a soft keyboard opens, and
 * restores full height otherwise. assist hooks an instance onto that view's layout observer.
 */
package com.cyneno.im;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 调整layout大小，使内容区域随可见区域（如软键盘弹出）变化
 */
public class ContentResizer {

    public static void assist(Activity activity) {
        new ContentResizer(activity);
    }

    private View contentView;
    private int lastVisibleBottom;
    private FrameLayout.LayoutParams contentLayoutParams;

    private ContentResizer(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ContentLayoutListener(this));
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    final void resizeContent() {
        int visibleBottom = computeVisibleBottom();
        // Skipping an unchanged bottom matters because requestLayout below triggers another layout
        // pass; since the field starts at 0, the first pass resizes unless the bottom is 0.
        if (visibleBottom == lastVisibleBottom) return;

        View rootView = contentView.getRootView();
        int screenHeight = rootView.getHeight();
        int hiddenHeight = screenHeight - visibleBottom;
        // Example: screen 2000 and visible bottom 1200 give hidden 800 > 500, so the height
        // becomes 1200; bottom 1900 gives hidden 100, so the height becomes the full 2000.
        if (hiddenHeight > screenHeight / 4) {
            contentLayoutParams.height = screenHeight - hiddenHeight;
        } else {
            contentLayoutParams.height = screenHeight;
        }
        contentView.requestLayout();
        lastVisibleBottom = visibleBottom;
    }

    private int computeVisibleBottom() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

}
