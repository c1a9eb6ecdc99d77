/*
 * Text watcher that keeps only the characters matching an optional regex and caps the field at
 * maxLength chars, passing each callback on to an optional delegate watcher. The cap is applied
 * twice: as a LengthFilter on the field at construction and as a cut in afterTextChanged. A null
 * or empty regex turns filtering off; a maxLength of zero or less turns the cap off.
 */
package com.cyneno.fire.invite;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 类: RegexFilterTextWatcher
 * <p>
 * 功能描述: 字符 过滤 监听类
 */
public class RegexFilterTextWatcher implements TextWatcher {

  private EditText editText;
  private int maxLength;
  private String filterRegex;
  private Pattern pattern;
  private CharSequence lastText;
  private int selectionStart, selectionEnd;
  private TextWatcher delegate;

  public RegexFilterTextWatcher(EditText et, String regex, int maxLength, TextWatcher tw) {
    init(et, regex, maxLength);
    setDelegate(tw);
  }

  public RegexFilterTextWatcher(EditText et, String regex, int maxLength) {
    init(et, regex, maxLength);
  }

  private void init(EditText et, String regex, int max) {
    editText = et;
    if (!TextUtils.isEmpty(regex)) {
      filterRegex = regex;
      pattern = Pattern.compile(regex);
    }
    maxLength = max;
    // The field itself takes no more than maxLength chars, typed, pasted or set.
    if (max > 0) {
      et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max) });
    }
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // setText here fires this watcher again; the nested call gets back its own input from filter
    // and stops. The cursor moves to the end.
    if (pattern != null) {
      Editable editable = editText.getText();
      String str = editable.toString();
      String filterStr = filter(str);
      if (!str.equals(filterStr)) {
        editText.setText(filterStr);
        editText.setSelection(filterStr.length());
      }
    }
    if (delegate != null) {
      delegate.onTextChanged(charSequence, i, i1, i2);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    if (pattern != null) {
      // Holds the text from before the change for afterTextChanged, so the cut there only runs
      // when a pattern is set.
      lastText = charSequence;
    }
    if (delegate != null) {
      delegate.beforeTextChanged(charSequence, i, i1, i2);
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {
    if (maxLength > 0) {
      selectionStart = editText.getSelectionStart();
      selectionEnd = editText.getSelectionEnd();
      // When the text before the change was already over the cap, the char before the cursor is
      // deleted and the cursor is put back at the saved start.
      if (lastText != null && lastText.length() > maxLength) {
        editable.delete(selectionStart - 1, selectionEnd);
        int tempSelection = selectionStart;
        editText.setText(editable);
        editText.setSelection(tempSelection);
      }
    }

    if (delegate != null) {
      delegate.afterTextChanged(editable);
    }
  }

  /**
   * Concatenates all matches in order; e.g. regex "[0-9]" on "a1b2" gives "12".
   */
  public String filter(String str) throws PatternSyntaxException {
    Matcher m = pattern.matcher(str);
    StringBuffer b = new StringBuffer();
    while (m.find()) {
      b.append(m.group());
    }
    return b.toString();
  }

  public void setDelegate(TextWatcher textWatcher) {
    delegate = textWatcher;
  }
}
