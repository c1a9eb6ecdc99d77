/*
 * Lays out service flags as rows of four equal-width text cells and keeps one of them selected.
 * The constructor fills the container at once; each visible cell shares FlagItemClickListener,
 * which reads and writes itemViews and selectedFlag directly and then forwards to the optional
 * itemClickListener. Callers read the choice through getSelectedFlag. A null layout or a null or
 * empty flag list leaves the container untouched.
 */
package com.cyneno.fire.invite;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.ServiceFlag;

import java.util.ArrayList;
import java.util.List;

public class FlagGridBuilder2 {


  private Context context;

  /**
   * Visible cells only, in list order; placeholder cells are never added, and the click listener
   * casts each entry to FlagItemView.
   */
  List itemViews = new ArrayList();

  ServiceFlag selectedFlag;

  /**
   * Field initializers run before the constructor body, so this listener already exists when
   * populate wires the cells.
   */
  private View.OnClickListener itemListener = new FlagItemClickListener(this);
  View.OnClickListener itemClickListener;

    public FlagGridBuilder2(final Context context, LinearLayout layout, List<ServiceFlag> gameFlags, ServiceFlag selectedFlag) {
      this.context = context;

        populate(layout, gameFlags, selectedFlag);
    }

    /**
     * 填充容器
     */
    private void populate(LinearLayout layout, List<ServiceFlag> gameFlags, ServiceFlag selectedFlag) {

      if (gameFlags == null || gameFlags.size() == 0 || layout == null) return;

      this.selectedFlag = selectedFlag;

        // With no preset selection the first flag starts selected.
        if (this.selectedFlag == null && gameFlags.size() > 0) {
          this.selectedFlag = gameFlags.get(0);
        }

        // Old rows and cells are dropped before rebuilding, so a repeated fill does not pile up
        // rows or keep stale views in itemViews.
        clearLayout(layout);
        itemViews.clear();

        // Each pass takes up to four flags and advances i itself; e.g. six flags give rows
        // [1,2,3,4] and [5,6,null,null].
        for (int i = 0; i < gameFlags.size(); ) {
          ServiceFlag flag1 = null;
          if (i < gameFlags.size()) {
            flag1 = gameFlags.get(i);
            i++;
          }

          ServiceFlag flag2 = null;
          if (i < gameFlags.size()) {
            flag2 = gameFlags.get(i);
            i++;
          }

          ServiceFlag flag3 = null;
          if (i < gameFlags.size()) {
            flag3 = gameFlags.get(i);
            i++;
          }

          ServiceFlag flag4 = null;
          if (i < gameFlags.size()) {
            flag4 = gameFlags.get(i);
            i++;
          }

          LinearLayout lineLayout = createRow(flag1, flag2, flag3, flag4);
          layout.addView(lineLayout);
        }
    }

  public void setItemClickListener(View.OnClickListener listener) {
    itemClickListener = listener;
  }


  /**
   * Nulls still take a slot, so the cells of a short last row keep the same width as those of full
   * rows.
   */
  private LinearLayout createRow(ServiceFlag flag1, ServiceFlag flag2, ServiceFlag flag3, ServiceFlag flag4) {
    LinearLayout row = new LinearLayout(context);
    row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    row.setOrientation(LinearLayout.HORIZONTAL);
    row.setGravity(Gravity.CENTER_VERTICAL);
    row.addView(createItem(flag1));
    row.addView(createItem(flag2));
    row.addView(createItem(flag3));
    row.addView(createItem(flag4));
    return row;
  }

  private View createItem(ServiceFlag flag) {
    FlagItemView item = new FlagItemView(context);
    // Width 0 with weight 1 splits the row width evenly over the four cells; height is 30 dp.
    LinearLayout.LayoutParams layoutPara = new LinearLayout.LayoutParams(0, CommonUtils.dipToPx(context, 30));
    layoutPara.weight = 1;
    int hMargin = CommonUtils.dipToPx(context, 2.5f);
    int vMargin = CommonUtils.dipToPx(context, 5f);
    layoutPara.setMargins(hMargin, vMargin, hMargin, vMargin);
    item.setLayoutParams(layoutPara);
    // A placeholder keeps its space in the row but gets no flag, listener or selection state.
    if (flag == null) {
      item.setVisibility(View.INVISIBLE);
    } else {
      item.setVisibility(View.VISIBLE);
      item.bindFlag(flag);
      item.setOnClickListener(itemListener);
      // Matched by id, so a different ServiceFlag object with the same id still shows as selected.
      boolean selected = (selectedFlag != null && selectedFlag.getId() == flag.getId());
      item.applySelected(selected);
      itemViews.add(item);
    }
    return item;
  }


    /**
     * 清屏
     */
    private void clearLayout(LinearLayout layout) {
        // Empties every child row before removing the rows themselves.
        if (layout == null || layout.getChildCount() == 0) return;
        int count = layout.getChildCount();
        for (int i = 0; i < count; i ++) {
          View view = layout.getChildAt(i);
          if (view instanceof ViewGroup) {
            ViewGroup child = (ViewGroup) view;
            child.removeAllViews();
          }
        }
        layout.removeAllViews();
    }


  public ServiceFlag getSelectedFlag() {
    return selectedFlag;
  }

  /**
   * Only clears the field; cell backgrounds keep their current look until the next click or fill.
   */
  public void clearSelection() {
    selectedFlag = null;
  }

  /**
   * Inner cell view: one ellipsized, centered line with the flag title, plus a selected state that
   * switches background and text color.
   */
  class FlagItemView extends TextView {

    private boolean selected = false;
    private ServiceFlag flag;

    public FlagItemView(Context context) {
      super(context);
      setSingleLine(true);
      setEllipsize(TextUtils.TruncateAt.END);
      setGravity(Gravity.CENTER);
      applySelected(false);
      int padding = CommonUtils.dipToPx(getContext(), 2);
      setPadding(padding, 0, padding, 0);
    }

    public ServiceFlag getFlag() {
      return flag;
    }

    public void bindFlag(ServiceFlag serviceFlag) {
      this.flag = serviceFlag;
      setText(flag.getTitle());
    }

    /**
     * Stores the state read by isFlagSelected and swaps drawable and text color; postInvalidate
     * requests a redraw and may be called off the UI thread.
     */
    public void applySelected(boolean selected) {
      this.selected = selected;
      if (selected) {
        setBackgroundResource(R.drawable.bg_edit_flag_selected_shape);
        setTextColor(getContext().getResources().getColor(R.color.white));
      } else {
        setBackgroundResource(R.drawable.bg_edit_flag_unselected_shape);
        setTextColor(getContext().getResources().getColor(R.color.fire_select_flag_text));
      }
      postInvalidate();
    }

    public boolean isFlagSelected() {
      return selected;
    }
  }
}
