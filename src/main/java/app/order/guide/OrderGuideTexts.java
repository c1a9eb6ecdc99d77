/*
 * Picks guide text by game id from string resources, either returning a string or writing it into
 * a TextView. Id 3 is the one id treated as carnie. Every switch has a default branch, so an
 * unknown id still gets a fallback text instead of leaving the view unchanged.
 */
package app.order.guide;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyneno.fire.R;

/**
 * 下单引导各种文字
 */
public class OrderGuideTexts {

    /**
     * Always the negation of isCarnie: true for every id except 3.
     */
    public static boolean isNotCarnie(int gameId) {
        switch (gameId) {
            case 3:
                return false;
            default:
                return true;
        }
    }

    /**
     * True only for id 3.
     */
    public static boolean isCarnie(int gameId) {
        switch (gameId) {
            case 3:
                return true;
            default:
                return false;
        }
    }

    //邀请标题文字
    public static String getInviteTitle(Context context, int gameId) {
        // Game id 1 gets the milanix title. Every other id, including unknown ones, gets the
        // generic title.
        String result;
        switch (gameId) {
            case 1:
                result = context.getString(R.string.fire_invite_title_game_milanix);
                break;
            default:
                result = context.getString(R.string.fire_invite_title_game);
                break;
        }
        return result;
    }

    //服务确认内容
    public static void setServiceSureContent(int gameId, TextView textView, Context context) {
        // Id 3 hides the view without touching its text. Ids 2 and the default both set VISIBLE
        // first, so a view hidden earlier for id 3 is shown again.
        switch (gameId) {
            case 2:
                textView.setVisibility(View.VISIBLE);
                textView.setText(context.getString(R.string.fire_order_guide_service_sure_two_content_bill));
                break;
            case 3:
                textView.setVisibility(View.GONE);
                break;
            // Unknown ids get the milanix text.
            default:
                textView.setVisibility(View.VISIBLE);
                textView.setText(context.getString(R.string.fire_order_guide_service_sure_two_content_milanix));
                break;
        }
    }

    /**
     * Only the text changes; visibility is left as the caller set it.
     */
    public static void setCustomerPreServiceTitle(int gameId, TextView textView, Context context) {
        // Id 2 gets the bill text and id 3 the carnie text. Any other id falls to the milanix text.
        switch (gameId) {
            case 2:
                textView.setText(context.getString(R.string.fire_order_guide_customer_pre_service_two_title_sub_bill));
                break;
            case 3:
                textView.setText(context.getString(R.string.fire_order_guide_customer_pre_service_two_title_sub_carnie));
                break;
            default:
                textView.setText(context.getString(R.string.fire_order_guide_customer_pre_service_two_title_sub_milanix));
                break;
        }
    }

    /**
     * Uses the same id mapping as setCustomerPreServiceTitle, so ids such as 1 or 99 get the
     * milanix text.
     */
    public static void setCustomerServiceIngTitle(int gameId, TextView textView, Context context) {
        switch (gameId) {
            case 2:
                textView.setText(context.getString(R.string.fire_order_guide_customer_service_ing_title_sub_bill));
                break;
            case 3:
                textView.setText(context.getString(R.string.fire_order_guide_customer_service_ing_title_sub_carnie));
                break;
            default:
                textView.setText(context.getString(R.string.fire_order_guide_customer_service_ing_title_sub_milanix));
                break;
        }
    }

}
