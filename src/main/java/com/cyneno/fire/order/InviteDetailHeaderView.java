/*
 * Builds and fills the header shown above an invite's detail. The constructor inflates the layout
 * and wires the click listeners. setInviteItem binds the basic invite fields, and bindDetail,
 * which needs that item set first, adds the description, comment summary, flags and the photo and
 * video carousel. Only a weak reference to the response is kept, and the header click listener
 * reads it when it is still reachable. openPhotoPreview lets other classes in the package open the
 * preview dialog, which exists only after media has been bound.
 */
package com.cyneno.fire.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.flags.GameFlagCache;
import image.ImageLoader;
import util.CityRefresher;

import com.cyneno.common.ScreenUtils;
import com.cyneno.common.StringUtils;
import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.R;
import com.cyneno.fire.main.FlagViewBinder;
import com.cyneno.fire.main.banner.CarouselLayout;
import com.cyneno.fire.main.module.InviteItem;
import com.cyneno.fire.order.http.module.InviteDetailResponse;
import com.cyneno.fire.userinfo.image.ImageBean;
import com.cyneno.fire.userinfo.image.ImagePreviewDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InviteDetailHeaderView {
  private View headerView;
  private ImageView headImage;
  private TextView nickText;
  private ImageView sexImage;
  private View commentTitleLayout;
  private TextView commentTitleText;
  private TextView scoreText;
  private TextView priceText;
  private TextView distanceText;
  private LinearLayout flagLayout;
  private CarouselLayout photoCarousel;
  private TextView descriptionText;
  private ImagePreviewDialog photoDialog;
  private List<View> mediaViews = new ArrayList<>();
  /**
   * Held weakly so this header does not keep the detail response alive; it is null until
   * bindDetail runs and can read as null later once the response is collected.
   */
  WeakReference<InviteDetailResponse> responseRef;
  
  /**
   * Attached to every photo view built in buildMediaViews; each of those views carries its photo
   * index as its tag.
   */
  public View.OnClickListener onPhotoClickListener = new InviteDetailPhotoClickListener(this);
  
  Context context;

  /**
   * Static entry point so code outside this class can reach the private preview at a given page;
   * it does nothing until bindMedia has created the dialog.
   */
  static void openPhotoPreview(InviteDetailHeaderView headerView, int index) {
    headerView.showPhotoDialog(index);
  }

  /**
   * Binding runs immediately, so call this before bindDetail; a null item leaves the views as they
   * were.
   */
  public void setInviteItem(InviteItem inviteItem) {
    this.inviteItem = inviteItem;
    bindInvite();
  }
  
  public InviteDetailHeaderView(Context context) {
    this.context = context;
    initViews();
  }
  
  private void initViews() {
    this.headerView = LayoutInflater.from(this.context).inflate(R.layout.fire_main_invite_detail_top_view, null);
    this.photoCarousel = (CarouselLayout)this.headerView.findViewById(R.id.photo_layout);
    this.headImage = (ImageView)this.headerView.findViewById(R.id.head);
    this.nickText = (TextView)this.headerView.findViewById(R.id.nick);
    this.sexImage = (ImageView)this.headerView.findViewById(R.id.sex);
    this.commentTitleLayout = this.headerView.findViewById(R.id.comment_title_layout);
    this.commentTitleText = (TextView)this.headerView.findViewById(R.id.comment_title);
    this.scoreText = (TextView)this.headerView.findViewById(R.id.score_view);
    this.priceText = (TextView)this.headerView.findViewById(R.id.price);
    this.distanceText = (TextView)this.headerView.findViewById(R.id.distance);
    this.flagLayout = (LinearLayout)this.headerView.findViewById(R.id.flag_layout);
    this.descriptionText = (TextView)this.headerView.findViewById(R.id.descripiton);
    // The cast assumes the carousel sits in a LinearLayout in this layout; width and height both
    // take the screen width, giving a square carousel.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.photoCarousel.getLayoutParams();
    layoutParams.width = ScreenUtils.getScreenWidth();
    layoutParams.height = ScreenUtils.getScreenWidth();
    this.photoCarousel.setLayoutParams(layoutParams);
    // onHeaderClickListener is declared further down, but field initializers run before the
    // constructor body, so it is already set here.
    this.headImage.setOnClickListener(this.onHeaderClickListener);
    headerView.findViewById(R.id.userinfo_layout).setOnClickListener(this.onHeaderClickListener);
  }
  
  InviteItem inviteItem = null;
  
  private void bindInvite() {
    if(this.inviteItem != null) {
      if(!StringUtils.isEmpty(this.inviteItem.getHeadUrl())) {
        ImageLoader.getInstance().displayImage( inviteItem.getHeadUrl() + GameFlagCache.getInstance().getHeadSuffix(), this.headImage);
      }
      this.nickText.setText(this.inviteItem.getNickName());
      priceText.setText(context.getString(R.string.fire_price_unit, "" + StringUtils.formatPrice(inviteItem.getPrice())));
      CityRefresher.setSexIcon(sexImage, inviteItem.getSex());
      distanceText.setText(StringUtils.formatDistance(context, inviteItem.getDistance()));
      // The service flag, when present, goes first, followed by the normal flags; an item with
      // neither gives an empty list.
      List normalFlags = new ArrayList();
      if(inviteItem.getServiceFlag() != null) {
        normalFlags.add(inviteItem.getServiceFlag());
      }
      if(inviteItem.getNormalFlags() != null) {
        normalFlags.addAll(inviteItem.getNormalFlags());
      }
      bindFlags(normalFlags, inviteItem);
    }
  }
  
  private void bindFlags(List normalFlags, InviteItem item) {
    // An invite type is looked up only for a positive type id; otherwise null is passed, so id 0
    // gives no type.
    new FlagViewBinder(this.context, this.flagLayout).bindFlags(normalFlags, (item != null && item.getInviteTypeId() > 0)?GameFlagCache.getInstance().getInviteType(item.getInviteTypeId()):null);
  }
  
  public void bindDetail(InviteDetailResponse response) {
    if(response != null) {
      this.responseRef = new WeakReference(response);
      // inviteItem is read without a null check, so setInviteItem must have been called with an
      // item first.
      this.priceText.setText(this.context.getString(R.string.fire_price_unit, StringUtils.formatPrice(this.inviteItem.getPrice())));
      this.descriptionText.setText(response.getDescription());
      // With zero comments the whole comment title block is hidden; otherwise it shows the count
      // and the formatted evaluation score.
      if(response.getCommentCount() == 0) {
        this.commentTitleLayout.setVisibility(View.GONE);
      } else {
        this.commentTitleText.setText(this.context.getString(R.string.fire_invite_comment_title, new Object[]{Integer.valueOf(response.getCommentCount())}));
        scoreText.setText(StringUtils.formatScore(response.getUserEval()));
        this.commentTitleLayout.setVisibility(View.VISIBLE);
      }
      List normalFlags = new ArrayList();
      if(inviteItem.getServiceFlag() != null) {
        normalFlags.add(inviteItem.getServiceFlag());
      }
      if(inviteItem.getNormalFlags() != null) {
        normalFlags.addAll(inviteItem.getNormalFlags());
      }

      bindFlags(normalFlags, inviteItem);
      bindMedia(response);
    }
  }
  
  private void bindMedia(InviteDetailResponse response) {
    if(response != null) {
      // The dialog is created once and reused; each bind replaces its image list.
      if(this.photoDialog == null) {
        this.photoDialog = new ImagePreviewDialog(this.context);
      }
      List images = new ArrayList();
      if(response.getPhotoItems() != null) {
        for( PhotoItem photoItem : (List<PhotoItem>) response.getPhotoItems()) {
          ImageBean bean = new ImageBean();
          bean.setUrl(photoItem.getImageUrl());
          bean.setVideoUrl(null);
          images.add(bean);
        }
      }
      if(response.getVideoItem() != null) {
        ImageBean bean = new ImageBean();
        bean.setUrl(response.getVideoItem().getVideoUrl());
        bean.setVideoUrl(response.getVideoItem().getImageUrl());
        images.add(bean);
      }

      this.photoDialog.setImages(images);
      this.mediaViews.clear();
      this.mediaViews.addAll(buildMediaViews(response));
      int playCount = this.mediaViews.size();
      // with exactly two items the views are added twice; the real count is passed along
      if(playCount == 2) {
        // The second call builds new view objects, so the list holds four distinct views rather
        // than the same two twice; e.g. one photo plus a video gives four views with playCount 2.
        this.mediaViews.addAll(buildMediaViews(response));
      }
      this.photoCarousel.setData(this.mediaViews, playCount);
    }
  }
  
  /**
   * Builds one square ImageView per photo, in photo order, then one VideoItemLayout if a video
   * exists; each image shows a default icon until the loader fills it.
   */
  private List buildMediaViews(InviteDetailResponse response) {
    ArrayList result = new ArrayList();
    if(response.getPhotoItems() != null) {
      for(int i = 0; i < response.getPhotoItems().size(); i++) {
        ImageView image = new ImageView(this.context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(com.cyneno.common.ScreenUtils.getScreenWidth(), com.cyneno.common.ScreenUtils.getScreenWidth());
        image.setImageResource(R.mipmap.default_icon_230);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The tag is the photo's position in getPhotoItems, which matches the dialog's image order
        // because photos are added first there too.
        image.setTag(Integer.valueOf(i));
        image.setOnClickListener(this.onPhotoClickListener);
        ImageLoader.getInstance().displayImage(((PhotoItem)response.getPhotoItems().get(i)).getImageUrl(), image);
        result.add(image);
      }
    }
    if(response.getVideoItem() != null) {
      VideoItemLayout videoLayout = new VideoItemLayout(this.context);
      videoLayout.setVideo(response.getVideoItem().getVideoUrl(), response.getVideoItem().getImageUrl());
      result.add(videoLayout);
    }
    return result;
  }
  
  /**
   * Empties the dialog's items but keeps the dialog, so a later bindMedia refills it.
   */
  public void resetPhotoDialog() {
    if(this.photoDialog != null) {
      this.photoDialog.clearItems();
    }
  }
  
  private void showPhotoDialog(int index) {
    // Skipped when media was never bound or the dialog is already open, so repeated taps do not
    // reopen it.
    if(this.photoDialog != null && !this.photoDialog.isShowing()) {
      this.photoDialog.showPage(index);
      this.photoDialog.show();
    }
  }

  private View.OnClickListener onHeaderClickListener =  new InviteDetailHeaderClickListener(this);
  
  public View getHeaderView() {
    return this.headerView;
  }
  
  /**
   * Reports true when there is no carousel; otherwise it reports whether the carousel is on its
   * first item.
   */
  public boolean isCarouselReady() {
    boolean result = true;
    if(this.photoCarousel != null) {
      result = this.photoCarousel.isFirstItem();
    }
    return result;
  }
}
