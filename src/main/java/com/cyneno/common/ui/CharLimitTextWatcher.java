/*
 * Limits an EditText to a char count through a LengthFilter and can strip every match of a regex
 * from its text, forwarding each callback to an optional delegate watcher. The text seen before an
 * edit is kept so that, after the edit, an over-long text can be cut at the cursor. It reads and
 * rewrites the EditText it was built with, so it must be attached to that same field.
 */
package com.cyneno.common.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CharLimitTextWatcher implements TextWatcher {
	private EditText editText;
	private int maxLength;
	private CharSequence previousText;
	private String patternString;
	private Pattern pattern;
	private TextWatcher delegate;

	private int selectionStart;
	private int selectionEnd;

	public CharLimitTextWatcher(EditText editeText, String pattern, int len, TextWatcher textWatcher) {
		init(editeText, pattern, len);
		setDelegate(textWatcher);
	}

	public CharLimitTextWatcher(EditText editText, String pattern, int len) {
		init(editText, pattern, len);
	}

	private void init(EditText editText, String pattern, int len) {
		this.editText = editText;

		// A null or empty pattern leaves filtering off.
		if (!TextUtils.isEmpty(pattern)) {
			this.patternString = pattern;
			this.pattern = Pattern.compile(patternString);
		}

		this.maxLength = len;
		// The field itself takes no more than maxLength chars, typed, pasted or set.
		if (len > 0) {
			// setFilters replaces any filters already set on the field.
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(len) });
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (pattern != null) {
			String text = editText.getText().toString();
			String filterText = filter(text);

			// Setting the text re-enters this callback until filtering leaves it unchanged.
			if (!text.equals(filterText)) {
				editText.setText(filterText);
				editText.setSelection(filterText.length());
			}
		}

		if (delegate != null) {
			delegate.onTextChanged(s, start, before, count);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (maxLength > 0) {
			selectionStart = editText.getSelectionStart();
			selectionEnd = editText.getSelectionEnd();
			// When the text before the edit was longer than maxLength, the char just before the
			// cursor (through selectionEnd) is deleted and the cursor is put back where it was.
			if (previousText.length() > maxLength) {
				s.delete(selectionStart - 1, selectionEnd);
				int tempSelection = selectionStart;
				editText.setText(s);
				editText.setSelection(tempSelection);  // set last input text selection;
			}
		}

		if (delegate != null) {
			delegate.afterTextChanged(s);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Stored whether or not a pattern is set, since afterTextChanged reads it whenever
		// maxLength is positive.
		this.previousText = s;

		if (delegate != null) {
			delegate.beforeTextChanged(s, start, count, after);
		}
	}

	public String filter(String text) throws PatternSyntaxException {
		Matcher matcher = pattern.matcher(text);
		return matcher.replaceAll("").trim();
	}

	public void setDelegate(TextWatcher delegate) {
		this.delegate = delegate;
	}
}
