/*
 * Text watcher for an EditText that strips every character outside an optional regex and trims the
 * text to a weighted length in which chars at 0x0080 or above count two. Filtering happens in
 * onTextChanged, trimming in afterTextChanged, and each callback is then passed to an optional
 * delegate watcher. A null or empty regex skips filtering; a maxLength of zero or less skips
 * trimming.
 */
package com.cyneno.fire.invite;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 类: PatternLengthTextWatcher
 * <p>
 * 功能描述: 字符 过滤 监听类
 */
public class PatternLengthTextWatcher implements TextWatcher {

  private EditText editText;
  private int maxLength;
  private String filterRegex;
  private Pattern pattern;
  private CharSequence lastText;
  private int selectionStart, selectionEnd;
  private TextWatcher delegate;

  public PatternLengthTextWatcher(EditText et, String regex, int maxLength, TextWatcher tw) {
    init(et, regex, maxLength);
    setDelegate(tw);
  }

  public PatternLengthTextWatcher(EditText et, String regex, int maxLength) {
    init(et, regex, maxLength);
  }

  private void init(EditText et, String regex, int max) {
    editText = et;
    if (!TextUtils.isEmpty(regex)) {
      filterRegex = regex;
      pattern = Pattern.compile(regex);
    }
    maxLength = max;
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // Rewriting the text here fires this watcher again; the nested call finds the text already
    // filtered and stops. The cursor moves to the end.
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
      // Detached while editing so the deletes and setText below do not call back into this method;
      // it is attached again at the end.
      editText.removeTextChangedListener(this);

      if (!TextUtils.isEmpty(editText.getText())) {
        String text = editText.getText().toString().trim();

        // Drops the char before the cursor (the last char when the cursor is at 0) until the count
        // fits; e.g. max 4, cursor at end: "ab中c" counts 5 and loses "c", leaving 4.
        while (countChars(editable.toString()) > maxLength) {
          if (selectionStart <= 0) {
            editable.delete(editable.length() - 1, editable.length());
            continue;
          }
          editable.delete(selectionStart - 1, selectionEnd);
          selectionStart--;
          selectionEnd--;
        }
      }

      // The text is written back and the cursor restored even when nothing was cut.
      editText.setText(editable);
      editText.setSelection(selectionStart);
      editText.addTextChangedListener(this);
    }

    if (delegate != null) {
      delegate.afterTextChanged(editable);
    }
  }

  /**
   * Joins every match in order and drops the text between them; e.g. regex "[a-z]" on "a1b" gives
   * "ab".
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

  /**
   * Any char at 0x0080 or above counts 2, others 1, e.g. "ab中" counts 4; chars are UTF-16 units,
   * so a surrogate pair counts 4.
   */
  private int countChars(String s) {
    /** 获取s的字符长度，中文算2个字符，英文算一个字符 */
    char[] chars = s.toCharArray();
    int count = 0;
    for (int i = 0; i < chars.length; i++) {
      if (chars[i] >=0x2E80 && chars[i] <=0xFE4F || chars[i]>=0xA13F && chars[i]<=0xAA40 || chars[i] >=0x0080) {// 中文字符
        count += 2;
      } else {
        count += 1;
      }
    }
    return count;
  }
}
