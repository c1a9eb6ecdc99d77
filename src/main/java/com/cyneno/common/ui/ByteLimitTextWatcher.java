/*
 * Limits an EditText by a byte count, in which non-ASCII chars count as two, and can strip every
 * match of a regex from its text. While the text changes it strips regex matches, and after the
 * change it deletes chars before the cursor until the text fits; each callback then forwards to an
 * optional delegate watcher. It reads and rewrites the EditText it was built with rather than only
 * the passed text, so it must be attached to that same field.
 */
package com.cyneno.common.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ByteLimitTextWatcher implements TextWatcher {
	private EditText editText;
	private int maxLength;
	private CharSequence previousText;
	private String patternString;
	private Pattern pattern;
	private TextWatcher delegate;

	private int selectionStart;
	private int selectionEnd;

	public ByteLimitTextWatcher(EditText editeText, String pattern, int len, TextWatcher textWatcher) {
		init(editeText, pattern, len);
		setDelegate(textWatcher);
	}

	public ByteLimitTextWatcher(EditText editText, String pattern, int len) {
		init(editText, pattern, len);
	}

	private void init(EditText editText, String pattern, int len) {
		this.editText = editText;

		// A null or empty pattern leaves pattern null, which turns filtering off.
		if (!TextUtils.isEmpty(pattern)) {
			this.patternString = pattern;
			this.pattern = Pattern.compile(patternString);
		}

		// A len of zero or less turns the byte limit off.
		this.maxLength = len;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (pattern != null) {
			String text = editText.getText().toString();
			String filterText = filter(text);

			// Setting the text re-enters this callback, which repeats until filtering no longer
			// changes the text.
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
	public void afterTextChanged(Editable editable) {
		if (maxLength > 0) {
			this.selectionStart = editText.getSelectionStart();
			this.selectionEnd = editText.getSelectionEnd();
			// Detaching first keeps the setText below from re-entering this method.
			editText.removeTextChangedListener(this);
			if (!TextUtils.isEmpty(editText.getText())) {
				editText.getText().toString().trim();
				// Deletes the char before the cursor, or before the end when the cursor is at the
				// start, until the text fits; e.g. with maxLength 5, "abcdef" with the cursor at 6
				// loses the "f" and the cursor moves to 5.
				while (byteLength(editable.toString()) > maxLength) {
					if (selectionStart <= 0) {
						selectionStart = editable.length();
						selectionEnd = selectionStart;
					}
					editable.delete(selectionStart - 1, selectionEnd);
					selectionStart--;
					selectionEnd--;
				}
			}
			editText.setText(editable);
			editText.setSelection(selectionStart);
			editText.addTextChangedListener(this);
		}

		if (delegate != null) {
			delegate.afterTextChanged(editable);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		if (pattern != null) {
			this.previousText = s;
		}

		if (delegate != null) {
			delegate.beforeTextChanged(s, start, count, after);
		}
	}

	/**
	 * Removes every match, then trims surrounding whitespace; needs a non-null pattern.
	 */
	public String filter(String text) throws PatternSyntaxException {
		Matcher matcher = pattern.matcher(text);
		return matcher.replaceAll("").trim();
	}

	public void setDelegate(TextWatcher delegate) {
		this.delegate = delegate;
	}

	private int byteLength(String content) {
		char[] charArray = content.toCharArray();
		int length = 0;
		for (int i = 0; i < charArray.length; i++) {
			// Every char with code 128 or above counts as two bytes and every lower char as one,
			// so "ab" followed by one such char measures 4.
			if ((charArray[i] >= 11904 && charArray[i] <= 65103) ||
					(charArray[i] >= 41279 && charArray[i] <= 43584) ||
					(charArray[i] >= 128)) {
				length = length + 2;
			} else {
				length = length + 1;
			}
		}

		return length;
	}
}
