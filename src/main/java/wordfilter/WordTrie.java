package wordfilter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Trie of the words to hide, loaded from a UTF-8 list with one word per line. filter replaces every
 * character of each listed word found in a text by the mask, the longest word first.
 */
public class WordTrie
{
	private static final Node root = new Node();
	private static boolean loaded = false;

	public static class FilterResult
	{
		private final String result;
		private final int count;

		FilterResult(final String result, final int count)
		{
			this.result = result;
			this.count = count;
		}

		public String getResult()
		{
			return result;
		}

		/**
		 * How many words were masked.
		 */
		public int getCount()
		{
			return count;
		}
	}

	private static class Node
	{
		final Map<Character, Node> children = new HashMap<Character, Node>();
		boolean end;
	}

	public static synchronized boolean isLoaded()
	{
		return loaded;
	}

	/**
	 * Adds the words of the stream and closes it. Blank lines are skipped.
	 */
	public static synchronized void load(final InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				add(line.trim());
			}
			loaded = true;
		} finally {
			reader.close();
		}
	}

	private static void add(final String word)
	{
		if (word.length() == 0) {
			return;
		}
		Node node = root;
		for (int i = 0; i < word.length(); i++) {
			Node next = node.children.get(word.charAt(i));
			if (next == null) {
				next = new Node();
				node.children.put(word.charAt(i), next);
			}
			node = next;
		}
		node.end = true;
	}

	public static synchronized FilterResult filter(final String text, final char mask)
	{
		StringBuilder sb = new StringBuilder(text);
		int count = 0;
		int i = 0;
		while (i < text.length()) {
			int matched = 0;
			Node node = root;
			for (int j = i; j < text.length(); j++) {
				node = node.children.get(text.charAt(j));
				if (node == null) {
					break;
				}
				if (node.end) {
					matched = j - i + 1;
				}
			}
			if (matched > 0) {
				for (int k = i; k < i + matched; k++) {
					sb.setCharAt(k, mask);
				}
				count++;
				i += matched;
			} else {
				i++;
			}
		}
		return new FilterResult(sb.toString(), count);
	}
}
