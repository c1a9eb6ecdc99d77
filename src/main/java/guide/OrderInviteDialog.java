/*
 * A full-screen tip dialog. setGuideType picks a title by guide type and has OrderGuideTexts fill
 * the body text for the invite type. The OK button only dismisses it.
 */
package guide;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.cyneno.fire.R;

import app.order.guide.OrderGuideTexts;

/**
 * Tip shown once at a step of an order: 1 the receiver before service, 4 the customer before
 * service, 6 the receiver and 7 the customer while the service runs. The text depends on the
 * invite type.
 */
public class OrderInviteDialog extends Dialog {

    private TextView titleView;
    private TextView contentView;

    public OrderInviteDialog(Activity activity) {
        // Uses the full-screen dialog style with the guide layout. The title and body views are
        // looked up once here.
        super(activity, R.style.Dialog_Fullscreen);
        setContentView(R.layout.fire_order_guide_dialog);
        titleView = (TextView) findViewById(R.id.title);
        contentView = (TextView) findViewById(R.id.content);
        findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setGuideType(int guideType, int inviteTypeId) {
        // The body is made visible on every call, so a view hidden earlier shows again before the
        // helper fills it.
        contentView.setVisibility(View.VISIBLE);
        switch (guideType) {
            case 1:
                titleView.setText(R.string.fire_order_guide_title_service_sure);
                OrderGuideTexts.setServiceSureContent(inviteTypeId, contentView, getContext());
                break;
            case 4:
                titleView.setText(R.string.fire_order_guide_title_pre_service);
                OrderGuideTexts.setCustomerPreServiceTitle(inviteTypeId, contentView, getContext());
                break;
            // Every guide type other than 1 and 4, 6 and 7 included, gets the in-service title and
            // text.
            default:
                titleView.setText(R.string.fire_order_guide_title_service_ing);
                OrderGuideTexts.setCustomerServiceIngTitle(inviteTypeId, contentView, getContext());
                break;
        }
    }
}
