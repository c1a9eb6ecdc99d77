/*
 * Builds and fills the header view of the bar detail screen. The constructor inflates the layout
 * and wires the address, phone and photo click listeners. bindDetail then copies a loaded
 * MilaNixDetail into the photo, name, invite count, address and telephone views. The listeners
 * share this object's context and detail fields, and each does nothing until a detail is bound.
 * The photo listener calls showImageDialog, which builds a one-image preview dialog on first use.
 */
package com.cyneno.fire.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyneno.common.StringUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.userinfo.UserInfoItem;
import com.cyneno.fire.userinfo.image.ImageBean;
import com.cyneno.fire.userinfo.image.ImagePreviewDialog;

import app.flags.GameFlagCache;
import image.ImageLoader;
import app.model.MilaNixDetail;

import java.util.ArrayList;
import java.util.List;

public class DetailHeader {
    /**
     * Package-visible so the address, phone and photo listeners can start activities and read the
     * bound detail.
     */
    Context context;
    MilaNixDetail detail;

    private View rootView;
    private UserInfoItem addressItem;
    private UserInfoItem telephoneItem;
    private ImageView photoView;
    private TextView nameView;
    private TextView inviteCountView;
    private ImagePreviewDialog imageDialog;

    public DetailHeader(Context context){
        this.context = context;
        initViews();
    }

    public View getView() {
        return rootView;
    }

    /**
     * Only the first call takes effect, because once detail is set later details are ignored and a
     * second bind leaves the header unchanged.
     */
    public void bindDetail(MilaNixDetail detail){
        if(this.detail == null){
            this.detail = detail;
            // Shows the bundled default icon first, so the view has a picture while loading and
            // when the URL is empty.
            photoView.setImageResource(R.mipmap.default_icon_175);
            if (!StringUtils.isEmpty(detail.getImageUrl())) {
                ImageLoader.getInstance().displayImage(detail.getImageUrl()+ GameFlagCache.getInstance().getHeadSuffix(),photoView);
            }
            addressItem.setLabel(detail.getAddress());
            telephoneItem.setLabel(detail.getTelephone());
            // The number is also stored as the row's view tag.
            telephoneItem.setTag(detail.getTelephone());
            inviteCountView.setText(context.getString(R.string.fire_has_invite, detail.getPlayCount()));
            nameView.setText(detail.getName());
        }
    }
    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.fire_main_internet_detail_base_info,null);
        photoView = (ImageView)rootView.findViewById(R.id.photo);
        nameView = (TextView)rootView.findViewById(R.id.name);
        inviteCountView = (TextView)rootView.findViewById(R.id.invite_count);
        addressItem = (UserInfoItem)rootView.findViewById(R.id.address);
        telephoneItem = (UserInfoItem)rootView.findViewById(R.id.telephone);
        telephoneItem.setOnClickListener(new PhoneClickListener(this));
        addressItem.setOnClickListener(new AddressClickListener(this));
        photoView.setOnClickListener(new PhotoClickListener(this));
    }
    /**
     * Builds the dialog once with the bound detail's image URL and no video. It needs detail to be
     * non-null, which PhotoClickListener checks before calling.
     */
    final void showImageDialog() {
        if(imageDialog == null) {
            imageDialog = new ImagePreviewDialog(context);
            List images = new ArrayList();
            ImageBean image = new ImageBean();
            image.setUrl(detail.getImageUrl());
            image.setVideoUrl(null);
            images.add(image);
            imageDialog.setImages(images);
        }
        if(!imageDialog.isShowing()) {
            imageDialog.show();
        }

    }
}
