/*
 * Shows the page given by the url and title extras and exposes a JavaScript bridge named clientObj
 * to it. The bridge keeps its own history list beside the WebView's own. Each navigation or back
 * step is posted to the WebView, so the list, the back-bar title and the page change together. The
 * back bar, the back key and page script all step back through goback, which closes the screen
 * once one entry is left. The page can also read screen sizes and the user id, open a profile or
 * share.
 */
package com.cyneno.fire;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyneno.common.ScreenUtils;
import com.cyneno.common.CommonUtils;
import com.cyneno.fire.common.ui.BackBarView;
import com.cyneno.fire.userinfo.UserInfoOhterActivity;
import com.cyneno.share.ShareContent;
import session.UserSession;
import dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends BaseFireActivity{
    /**
     * Updated by LoadUrlRunnable and GoBackRunnable; found before any navigation is posted.
     */
    BackBarView backBar;
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    private static final String JS_INTERFACE_NAME = "clientObj";
	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_web_view);
		String url = getIntent().getStringExtra(EXTRA_URL);
		String title = getIntent().getStringExtra(EXTRA_TITLE);
		backBar = (BackBarView) findViewById(R.id.back_bar);
		// A missing title falls back to the user-agreement string.
		if(TextUtils.isEmpty(title)){
			title = getString(R.string.fire_web_user_agreement);
		}
		// Without a URL, only a toast appears; the WebView is not set up and no bridge is
		// attached.
		if(TextUtils.isEmpty(url)){
			CommonUtils.showShortToastRes(getApplicationContext(), R.string.fire_banner_url_empty);
		}else{
			WebView webView = (WebView) findViewById(R.id.webView); 
			webView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			// Cached content is used when present, even if stale, and the network only otherwise.
			webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			webView.getSettings().setDefaultTextEncodingName("utf-8");
			// Script must run for the page to call clientObj; DOM storage, file access and the app
			// cache are turned off below.
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setClickable(true);
			// A wide viewport with overview mode fits the page's width to the screen.
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setBuiltInZoomControls(false);
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setDomStorageEnabled(false);
			webView.getSettings().setAllowFileAccess(false);
			webView.getSettings().setAppCacheEnabled(false);
			//创建一个JS调用Java接口的内部类对象
			ClientJSObject clientJsObject = new ClientJSObject(this, webView);
			//将该类的一个对象clientObject插入JS代码
			webView.addJavascriptInterface(clientJsObject, "clientObj");
			webView.setWebViewClient(new FireWebViewClient(this));
			// While the WebView has focus, the back key goes through the bridge's history.
			webView.setOnKeyListener(new WebViewKeyListener(this, clientJsObject));
			if (Build.VERSION.SDK_INT >= 19) {
				// From API 19 on, the WebView draws in software.
				webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
			backBar.setBackClickListener(new BackBarClickListener(this, clientJsObject));
			//加载H5应用
			clientJsObject.gotoUrl(title, url);
		}
	}
	
	/**
     * 供网页JS调用的接口，以clientObj的名称注入WebView
     */
    class ClientJSObject{
        //存放网页历史访问记录
        List<HistoryEntry> visitObjects = new ArrayList<HistoryEntry>();
        //记录当前WebActivity对象
        private Context mContext;
        //存放WebView的引用
        WebView mWebView;
        /**用于分享的对话框，确保只有一个实例*/
        private ShareDialog mShareDialog;
        //所属的Activity，供回调类使用
        final WebViewActivity activity = WebViewActivity.this;
        //历史访问记录内部类
        class HistoryEntry{
            /**
             * Read by GoBackRunnable to restore the back-bar title.
             */
            String title;
            private String url;
            public HistoryEntry(String title, String url){
                this.url = url;
                this.title = title;
            }
        }

        public ClientJSObject(Context context, WebView webView){
            mContext = context;
            mWebView = webView;
        }

        /**
         * 后退：有历史记录时返回上一页，否则关闭页面
         */
        @JavascriptInterface
        public synchronized void goback(){
            // Page script calls this on a background thread, and UI listeners call it too; posting
            // moves the history change onto the WebView's thread.
            mWebView.post(new GoBackRunnable(this));
        }

        /**
         * 使用web打开url
         *
         * @param title 页面标题
         * @param url 页面地址
         */
        @JavascriptInterface
		public void gotoUrl(String title, String url) {
			// Queued posts keep history in call order, and onCreate's call adds the first entry.
			// Only gotoUrl calls add entries; links the page follows on its own do not.
			mWebView.post(new LoadUrlRunnable(this, title, url));

		}
        
        //获取当前系统的虚拟键高度
	    @JavascriptInterface
	    public int getNavibarHeight(){
	    	// Navigation-bar pixels are divided by density and truncated; e.g. 144 px at density
	    	// 3.0 returns 48.
	    	return (int) (ScreenUtils.getNavigationBarHeight(WebViewActivity.this)/ScreenUtils.getDensity());
	    	
	    }
	    
	    //获取屏幕高度
	    @JavascriptInterface
	    public int getScreenHeight(){
	    	// Screen height in the same units: 1920 px at density 3.0 returns 640.
	    	return (int) (ScreenUtils.getScreenHeight()/ScreenUtils.getDensity());
	    }
	    
	    @JavascriptInterface
	    public void gotoUserInfoCard(int userid){
	    	// Opens the profile screen, passing the id under extra.other.userid.
	    	Intent intent = new Intent(WebViewActivity.this, UserInfoOhterActivity.class);
	    	intent.putExtra("extra.other.userid", userid);
	    	startActivity(intent);
	    }
	    
	    @JavascriptInterface
	    public int getUserId(){
	    	return UserSession.getInstance().getUserId();
	    }
	    
	    // Runs on the page's script thread: the dialog is built and shown on the main thread, and
	    // each call shares its own content.
	    @JavascriptInterface
	    public void share(String url, String title, String alt,String picUrl){
	    	mWebView.post(new Runnable() {
	    		@Override
	    		public void run() {
	    			// One dialog is made on first use and reused.
	    			if (mShareDialog == null) {
	    				mShareDialog = new ShareDialog(WebViewActivity.this);
	    			}
	    			ShareContent shareContent = new ShareContent(WebViewActivity.this);
	    			shareContent.listener = new WebShareListener(ClientJSObject.this);
	    			shareContent.title = title;
	    			shareContent.text = alt;
	    			shareContent.imageUrl = picUrl;
	    			shareContent.url = url;
	    			// Each share reports through the activity's WebViewHandler.
	    			shareContent.setHandler(handler);
	    			mShareDialog.setShareContent(shareContent);
	    			// An open dialog just takes the new content and is not shown again.
	    			if (!mShareDialog.isShowing()) {
	    				mShareDialog.show();
	    			}
	    		}
	    	});
	    }
        
    }
    
    /**
     * Created with the activity, so it uses the main thread's looper.
     */
    private Handler handler = new WebViewHandler(this);

}
