/*
 * Replaces dictionary words in text with '*' through WordTrie, loading the words.dict asset via
 * the stored context on first use, so setContext must be called before the first non-empty input.
 */
package com.cyneno.common;

import android.content.Context;

import wordfilter.WordTrie;

public class WordFilter
{
	private static Context appContext;

	public static final void setContext(final Context context)
	{
		appContext = context;
	}

	public static final String maskWords(String source)
	{
		if (!StringUtils.isEmpty(source)) {
			try {
				if (!WordTrie.isLoaded()) {
					WordTrie.load(appContext.getAssets().open("words.dict"));
				}
				source = WordTrie.filter(source, '*').getResult();
			} catch (final Exception e) {
				e.printStackTrace();
				// Any failure yields null instead of the original text; null or empty input is
				// returned unchanged.
				source = null;
			}
		}
		return source;
	}
}
