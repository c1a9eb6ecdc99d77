/*
 * Forwards every global layout pass of the observed view tree to ContentResizer.resizeContent,
 * which decides whether anything changes.
 */
package com.cyneno.im;

import android.view.ViewTreeObserver;

class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ContentResizer resizer;

    ContentLayoutListener(ContentResizer resizer) {
        this.resizer = resizer;
    }

    @Override
    public void onGlobalLayout() {
        resizer.resizeContent();
    }
}
