/*
 * Shows a popup holding a QR code made from the given string. The constructor inflates the layout
 * once and draws the code into its image view. The popup host then reads that view, a wrap-content
 * size and an outside-touch flag through the PopupContent methods.
 */
package com.cyneno.fire.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.ui.PopupContent;
import com.cyneno.fire.R;
import com.cyneno.zxing.QrCodeUtils;

public class IdScanPopup implements PopupContent {

    private Context context;

    private View popupView;

    public IdScanPopup(Context context, String url) {

        this.context = context;
        popupView = LayoutInflater.from(this.context).inflate(R.layout.fire_order_id_scan_pop, null);
        ImageView qrcodeView = (ImageView) popupView.findViewById(R.id.qrcode_view);
        // The code is drawn at 270 dp square, converted to pixels for the screen density, so it
        // keeps the same physical size on every device.
        qrcodeView.setImageBitmap(QrCodeUtils.createQrCode(url, CommonUtils.dipToPx(context, 270), CommonUtils.dipToPx(context, 270)));

    }

    @Override
    public View getView() {
        return popupView;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public boolean isOutsideTouchable() {
        return true;
    }
}
