/*
 * Dialog that shows the service agreement from a bundled HTML asset in a WebView, with agree and
 * refuse buttons that share one AgreementClickListener.
 */
package com.cyneno.fire.invite;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyneno.fire.R;

public class ServiceAgreementDialog extends Dialog {

    private TextView agreeButton;
    private TextView refuseButton;
    private WebView webView;


    public ServiceAgreementDialog(Context context) {
        super(context, R.style.common_dialog_theme);
        setContentView(R.layout.fire_service_agreement);
        webView = (WebView) findViewById(R.id.webView);
        agreeButton = (TextView) findViewById(R.id.ok_btn);
        refuseButton = (TextView) findViewById(R.id.refuse_btn);
        // buttonListener is a field initializer, which runs before this constructor body, so it is
        // already set here.
        agreeButton.setOnClickListener(buttonListener);
        refuseButton.setOnClickListener(buttonListener);
        // Uses cached content when there is any and goes to the network only otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //使用软件绘制
        if(Build.VERSION.SDK_INT >= 19){
          webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.loadUrl("file:///android_asset/fire_service_agreement.html");
    }

    private View.OnClickListener buttonListener = new AgreementClickListener(this);
}
