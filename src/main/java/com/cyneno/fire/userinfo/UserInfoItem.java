/*
 * A row layout that inflates its children into itself and configures them from the UserInfoItem
 * styleable attributes. The attributes give an icon, a left label and a right-hand label with its
 * text, size, color and background. A resource id or size of 0 means the attribute was not set,
 * and the matching view is hidden or keeps its default. setLabel, setNextLabel and
 * setNextLabelMinSize change the labels after construction.
 */
package com.cyneno.fire.userinfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;

/**
 * 个人信息列表项
 *
 */
public class UserInfoItem extends LinearLayout {
    private Context context;

    private TextView labelView;
    private TextView nextLabelView;

    public UserInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * 初始化属性
     *
     * @param attrs
     */
    private void initAttributes(AttributeSet attrs) {
        // Inflating with this as root attaches the children directly to this layout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.fire_user_info_item, this);

        ImageView icon = (ImageView) findViewById(R.id.icon);
        labelView = (TextView) findViewById(R.id.label);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserInfoItem);

        // Attributes are read by index, which follows the order of entries in
        // R.styleable.UserInfoItem: 0 icon, 1 label, 2 right text, 3 text size, 4 text color, 5
        // background.
        int icon_src = typedArray.getResourceId(0, 0);
        int label = typedArray.getResourceId(1, 0);

        // A missing icon is GONE, freeing its space; a missing label is INVISIBLE, keeping its
        // space.
        if (icon_src > 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(icon_src);
        } else {
            icon.setVisibility(View.GONE);
        }

        if (label > 0) {
            labelView.setText(label);
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setVisibility(View.INVISIBLE);
        }

        initNextLabel(typedArray);
        // Recycled only after initNextLabel, which reads from the same TypedArray.
        typedArray.recycle();
    }

    /**
     * 设置右侧标签
     *
     * @param typedArray
     */
    private void initNextLabel(TypedArray typedArray) {
        nextLabelView = (TextView) findViewById(R.id.next_label);

        int textColor = typedArray.getResourceId(4, 0);
        // This is already in pixels, so setTextSize below uses COMPLEX_UNIT_PX to avoid scaling it
        // a second time.
        float textSize = typedArray.getDimensionPixelSize(3, 0);
        int label_bg = typedArray.getResourceId(5, 0);

        int text_ref = typedArray.getResourceId(2, 0);

        // With no text resource, an empty string is passed, which hides the right label.
        setNextLabel(text_ref > 0 ? context.getString(text_ref) : "");

        // Index 4 holds a color resource id, resolved through getColor.
        if (textColor > 0) {
            nextLabelView.setTextColor(context.getResources().getColor(textColor));
        }

        if (textSize > 0) {
            nextLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (label_bg > 0) {
            nextLabelView.setBackgroundResource(label_bg);
        }
    }

    /**
     * 设置右侧标签的最小宽度
     * @param widthdpi
     */
    public void setNextLabelMinSize(float widthdpi){
        // The width is given in dp and converted to pixels, e.g. 60dp at density 2 becomes 120px.
        nextLabelView.setMinWidth(CommonUtils.dipToPx(getContext(), widthdpi));
    }

    public void setNextLabel(String label) {
        // Null or empty text makes the label INVISIBLE but leaves its previous text and its space
        // in place.
        if(!TextUtils.isEmpty(label)) {
            nextLabelView.setText(label);
            nextLabelView.setVisibility(View.VISIBLE);
        } else {
            nextLabelView.setVisibility(View.INVISIBLE);
        }
    }
    
    public void setLabel(String name){
        // A null name changes nothing, while an empty string shows an empty, visible label.
        if (name != null) {
            labelView.setText(name);
            labelView.setVisibility(View.VISIBLE);
        }
    }
}
