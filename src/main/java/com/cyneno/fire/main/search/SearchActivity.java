/*
 * Hosts the search screen: an input field, a type button with a drop-down popup, a back bar and a
 * result list backed by SearchAdapter. The helper listener classes hold this activity and reach
 * its package-level fields and methods. Typed text is saved to preferences in onPause and restored
 * in onCreate. A search starts only from the keyboard's search action, and closing finishes
 * through a delayed handler message.
 */
package com.cyneno.fire.main.search;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.common.ui.BackBarView;

/**
 * Activity for search users or internet bar.
 */
public class SearchActivity extends BaseFireActivity
{
    private final String TAG = "SearchActivity";

    private BackBarView backBar;

    private Button typeButton;

    private ImageView clearButton;

    /**
     * Package-level so the listeners can read, clear and check its focus.
     */
    EditText searchInput;

    private ListView listView;

    /**
     * Null until onCreate builds it, so the listeners check it before use.
     */
    SearchAdapter adapter;

    private SearchTypeSelectView typeSelectView;

    private PopupWindow typePopup;

    private final int defaultType = SearchAdapter.TYPE_USER;

    private Handler handler = new ActivityFinishHandler(this);

    /**
     * One listener serves the back bar, type button, clear button and both popup entries, and
     * tells them apart by view id.
     */
    private View.OnClickListener clickListener = new ActivityClickListener(this);

    private TextView.OnEditorActionListener editorListener = new EditorActionListener(this);

    private View.OnFocusChangeListener focusListener = new FocusChangeListener(this);

    private AdapterView.OnItemClickListener itemListener = new ItemClickListener(this);

    private TextWatcher textWatcher = new SearchTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_search_activity);

        this.backBar = (BackBarView) findViewById(R.id.back_bar);
        this.typeButton = (Button) findViewById(R.id.btn_type);
        this.searchInput = (EditText) findViewById(R.id.input);
        this.clearButton = (ImageView) findViewById(R.id.btn_clear);
        this.listView = (ListView) findViewById(R.id.list_view);

        this.backBar.setBackClickListener(this.clickListener);
        this.typeButton.setOnClickListener(this.clickListener);
        this.clearButton.setOnClickListener(this.clickListener);

        this.searchInput.setOnEditorActionListener(this.editorListener);
        this.searchInput.addTextChangedListener(this.textWatcher);
        this.searchInput.setOnFocusChangeListener(this.focusListener);
        this.adapter = new SearchAdapter(this, this.listView);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this.itemListener);

        // Runs after the adapter exists, because updateTypeUi does nothing while the adapter is
        // null.
        this.updateTypeUi();

        // Restoring after the text watcher is attached lets onTextChanged update the clear button
        // for the restored text.
        this.restoreInput();
    }

    private void restoreInput()
    {
        this.searchInput.setText(PreferenceHelper.getString("search.input.temp"));
        // Places the cursor after the last character.
        this.searchInput.setSelection(this.searchInput.getText().length());
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // save input string for the next visit;
        String text = this.searchInput.getText().toString().trim();
        PreferenceHelper.putString("search.input.temp", text);
    }

    final void updateTypeUi()
    {
        if (this.adapter != null) {
            if (this.adapter.getSearchType() == SearchAdapter.TYPE_USER) {
                this.typeButton.setText(this.getString(R.string.fire_search_type_user));
                this.searchInput.setHint(R.string.fire_search_hini_user);
            }
            else {
                this.typeButton.setText(this.getString(R.string.fire_search_type_milanix));
                this.searchInput.setHint(R.string.fire_search_hini_milanix);
            }
        }
    }

    final void showTypePopup()
    {
        // The view and the popup are each built on first use and reused afterwards.
        if (this.typeSelectView == null) {
            this.typeSelectView = new SearchTypeSelectView(this);
            this.typeSelectView.setOnTypeSelectedListener(this.clickListener);
        }
        if (this.typePopup == null) {
            // 88 by 86 dp are converted to pixels for this screen; the last argument makes the
            // popup focusable.
            this.typePopup = new PopupWindow(this.typeSelectView, CommonUtils.dipToPx(this, 88.0F), CommonUtils.dipToPx(this, 86.0F), true);
            this.typePopup.setOutsideTouchable(true);
            // A background drawable is set so that touches outside dismiss the popup; the color is
            // fully transparent.
            this.typePopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        this.typePopup.showAsDropDown(this.typeButton);
    }

    final void dismissTypePopup()
    {
        if (this.typePopup != null && this.typePopup.isShowing())
            this.typePopup.dismiss();
    }

    void updateClearButton(boolean isFocused)
    {
        // Focused with empty text gives GONE; focused with one or more characters gives VISIBLE;
        // unfocused always gives GONE.
        if (isFocused && this.searchInput.getText().length() > 0)
            this.clearButton.setVisibility(View.VISIBLE);
        else
            this.clearButton.setVisibility(View.GONE);
    }

    final void search()
    {
        if (this.adapter != null)
            this.adapter.search(this.searchInput.getText().toString().trim());
    }

    final void closeSearch()
    {
        CommonUtils.hideKeyboard(this, this.searchInput);
        // finish shortly after hiding the keyboard
        handler.sendEmptyMessageDelayed(1, 50L);
    }

    @Override
    public void onBackPressed()
    {
        // Back presses take the same delayed path instead of finishing at once.
        closeSearch();
    }
}
