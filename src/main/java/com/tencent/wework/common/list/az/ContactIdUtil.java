/*
 * Groups items under single-letter index keys for an A–Z contact list and works out where each key
 * starts in the flat list of header and item rows. A KeyExtractor turns each item into a key,
 * usually by taking the first character of a name, converting it to pinyin and mapping the first
 * pinyin letter through LETTER_MAP, with "#" for anything else. The build methods feed items into
 * an Index, whose LinkedHashMap keeps groups in insertion order, so the order of add and
 * addToGroup calls is the display order. PinyinComparator orders keys both for sorting and for the
 * position search.
 */
package com.tencent.wework.common.list.az;

import android.text.TextUtils;
import android.util.LruCache;
import android.util.SparseArray;

import com.tencent.tccsync.PinYinMatch;
import com.tencent.wework.common.list.alphabet.AzBarHelper;
import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AzGroup;
import unnamed.AzItem;
import unnamed.Logger2;

public class ContactIdUtil {
	public static final PinyinComparator COMPARATOR = new PinyinComparator();
	private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static final String OTHER = "#";
	private static final String OTHER_0_9 = OTHER + "0123456789";
	/**
	 * Keyed by char code: both 'A' (65) and 'a' (97) map to "A", while '#' and the digits map to
	 * "#"; any other char is absent, and letterOf turns that absence into "#".
	 */
	public static SparseArray<String> LETTER_MAP = new SparseArray<String>();
	static {
		for (int i = 0; i != ALPHABET.length(); ++i) {
			final String key = String.valueOf(ALPHABET.charAt(i));
			// 同时支持大小写
			LETTER_MAP.put(ALPHABET.charAt(i), key);
			LETTER_MAP.put(ALPHABET.charAt(i) + ('a' - 'A'), key);
		}
		for (int i = 0; i != OTHER_0_9.length(); ++i) {
			final char index = OTHER_0_9.charAt(i);
			LETTER_MAP.put(index, OTHER);
		}
		Logger2.debug("AZListUtil", ALPHABET, OTHER_0_9, OTHER);
	}
	public static interface KeyExtractor<T> {
		public String keyOf(T item);
	}

	public static abstract class AbstractKeyExtractor<T> implements
			KeyExtractor<T> {
		/**
		 * Maps a name's first character to its key, so names that start with the same character
		 * need only one pinyin lookup.
		 */
		public final LruCache<String, String> cache;

		public AbstractKeyExtractor(int cacheSize) {
			cache = new LruCache<String, String>(cacheSize);
		}

		@Override
		public String keyOf(T item) {
			try {
				// An empty name makes substring throw and a null name throws too; the catch turns
				// both, and any pinyin failure, into "#".
				String firstLetter = nameOf(item).substring(0, 1);
				if (TextUtils.isEmpty(firstLetter)) {
					return OTHER;
				}
				String key = cache.get(firstLetter);
				if (key != null) {
					return key;
				}
				String word = PinYinMatch.getPinyin(firstLetter);
				// Example: if the first character's pinyin is "zhang", letterOf reads 'z' and
				// returns "Z".
				key = letterOf(word);
				cache.put(firstLetter, key);
				return key;
			} catch (Throwable e) {
				return OTHER;
			}
		}

		public abstract String nameOf(T item);
	}

	public static class Index<T> {
		/**
		 * Insertion-ordered, so positionOf and visit walk groups in the order they were first
		 * added.
		 */
		public final LinkedHashMap<String, List<T>> groups = new LinkedHashMap<String, List<T>>();
		public final KeyExtractor<T> keyExtractor;

		/**
		 * Keys added through addToGroup; positionOf counts these groups as it passes them instead
		 * of comparing them with the sought key.
		 */
		public List<String> groupOrder = new ArrayList<String>();
		/**
		 * Rows before the first group, added to every position positionOf returns.
		 */
		public int headerCount = 0;
		public String defaultKey = OTHER;

		public Index(KeyExtractor<T> keyExtractor) {
			this.keyExtractor = keyExtractor;
		}

		public void add(T item) {
			final String key = keyExtractor.keyOf(item);
			final List<T> group;
			if (groups.containsKey(key)) {
				group = groups.get(key);
			} else {
				group = new LinkedList<T>();
				groups.put(key, group);
			}
			group.add(item);
		}

		/**
		 * Unlike add, takes the key as given and records it in groupOrder once; if the key equals
		 * a letter key already present, the item joins that same list.
		 */
		public void addToGroup(String key, T item) {
			final List<T> group;
			if (!groupOrder.contains(key)) {
				groupOrder.add(key);
			}
			if (groups.containsKey(key)) {
				group = groups.get(key);
			} else {
				group = new LinkedList<T>();
				groups.put(key, group);
			}
			group.add(item);
		}

		public String[] getKeys() {
			Set<String> keys = groups.keySet();
			return keys.toArray(new String[keys.size()]);
		}

		// 不存在会返回-1
		public int positionOf(String key) {
			// The quick check is a substring test on the joined text, so the key must occur in
			// groupOrder's printed form, in ALPHABET or in defaultKey, or the result is -1.
			String uppercase = key.toUpperCase();
			if ((groupOrder.toString() + ALPHABET + defaultKey)
					.contains(uppercase)) {
				int index = 0;
				// 上一个非置顶分组的条目数
				int lastSize = 0;
				// Each custom group adds one header row (none if its key is empty) plus its items;
				// a letter group that sorts after the sought key returns its own start, so a
				// missing letter lands on the next group. Example: headerCount 1, custom "Top"
				// with 2 items, "A" with 3, "C" with 1: "B" passes Top (index 3) and A (index 7),
				// sorts before C and returns 8.
				for (Map.Entry<String, List<T>> group : groups.entrySet()) {
					String alphabet = group.getKey();
					if (uppercase.equals(alphabet)) {
						return index + headerCount;
					} else if (groupOrder.contains(alphabet)) {
						index += alphabet.isEmpty() ? 0 : 1;
						index += groups.get(alphabet).size();
					} else {
						int cmp = COMPARATOR.compare(uppercase, alphabet);
						if (cmp < 0) {
							return index + headerCount;
						} else if (cmp == 0) {
							return index + lastSize + headerCount;
						}
						lastSize = group.getValue().size();
						index++;
						index += lastSize;
					}
				}
			}
			// Also reached when the key sorts after every group.
			return -1;
		}

		/**
		 * visitor
		 */
		public <R> void visit(IndexVisitor<T, R> v) {
			// Positions are flat and 0-based: a header takes one slot, then each item does; groups
			// A(2) and B(1) give A at 0, its items at 1 and 2, B at 3 and its item at 4. The
			// visitor's return values are ignored.
			int i = 0;
			for (Map.Entry<String, List<T>> entry : groups.entrySet()) {
				String key = entry.getKey();
				v.visitGroup(this, key, i);
				i++;
				for (T item : entry.getValue()) {
					v.visitItem(this, key, i, item);
					i++;
				}
			}
		}

		public void setDefaultKey(String defaultKey) {
			this.defaultKey = defaultKey;
		}

		public void setHeaderCount(int headerCount) {
			this.headerCount = headerCount;
		}
	}

	public static interface IndexVisitor<T, R> {
		public R visitGroup(Index<T> index, String key, int pos);

		public R visitItem(Index<T> index, String key, int pos, T item);
	}

	/**
	 * 通过Key提取器提取key
	 */
	public static <T> Index<T> buildIndex(List<T> items, KeyExtractor<T> ke,
			boolean fast) {
		final Index<T> index = new Index<T>(ke);
		// Sorts the caller's list in place; Collections.sort is stable, so items with equal keys
		// keep their order, and keyOf runs on every comparison, which an AbstractKeyExtractor's
		// cache holds to one pinyin lookup per first character.
		if (!fast) {
			Collections.sort(items, new Comparator<T>() {
				@Override
				public int compare(T lhs, T rhs) {
					String leftKey = ke.keyOf(lhs);
					String rightKey = ke.keyOf(rhs);
					return COMPARATOR.compare(leftKey, rightKey);
				}
			});
		}
		// With fast set nothing is sorted, and groups appear in the order of each key's first
		// item.
		for (T item : items) {
			index.add(item);
		}
		return index;
	}

	public static <T> Index<T> indexWithGroups(List<T> items,
			KeyExtractor<T> ke, boolean fast, List<AzGroup> groups,
			int headCount, String defKey) {
		// Insertion order, and so display order, is pinned (TOP) groups, then the items under
		// their extracted keys, then the remaining groups.
		final Index index = new Index<T>(ke);
		index.setHeaderCount(headCount);
		index.setDefaultKey(defKey);
		if (!fast && items != null) {
			Collections.sort(items, new Comparator<T>() {
				@Override
				public int compare(T lhs, T rhs) {
					String lKey = ke.keyOf(lhs);
					String rKey = ke.keyOf(rhs);
					return COMPARATOR.compare(lKey, rKey);
				}
			});
		}
		List<AzGroup> unpinnedGroups = new ArrayList<AzGroup>();
		// A throw here is logged and stops adding further pinned groups; groups already set aside
		// as unpinned are still added below.
		try {
			if (groups != null && !WwUtil.isEmpty(groups)) {
				for (AzGroup group : groups) {
					if (group != null && !WwUtil.isEmpty(group.getItems())) {
						if (group.getDirection() == AzBarHelper.Direction.TOP.getData()) {
							for (AzItem item : group.getItems()) {
								index.addToGroup(group.getKey(), item);
							}
						} else {
							unpinnedGroups.add(group);
						}
					}
				}
			}
		} catch (Throwable e) {
			Logger2.error("AZListUtil", "calculateAZ: ", e);
		}
		if (items != null && !WwUtil.isEmpty(items)) {
			for (T item : items) {
				// Null items are skipped rather than passed to the key extractor.
				if (item != null) {
					index.add(item);
				}
			}
		}
		if (!WwUtil.isEmpty(unpinnedGroups)) {
			for (AzGroup group : unpinnedGroups) {
				if (group != null && !WwUtil.isEmpty(group.getItems())) {
					for (AzItem item : group.getItems()) {
						index.addToGroup(group.getKey(), item);
					}
				}
			}
		}

		return index;
	}

	public static <T> Index<T> index(List<T> items, KeyExtractor<T> ke) {
		return buildIndex(items, ke, false);
	}

	public static <T> Index<T> indexUnsorted(List<T> items, KeyExtractor<T> ke) {
		return buildIndex(items, ke, true);
	}

	public static String letterOf(String word) {
		if (word == null || word.length() == 0) {
			return OTHER;
		}
		String letter = LETTER_MAP.get(word.charAt(0));
		return letter == null ? OTHER : letter;
	}

	public static class PinyinComparator implements Comparator<String> {
		@Override
		public int compare(String left, String right) {
			// Keys are trimmed first; equal keys give 0 and an empty key sorts after any non-empty
			// one.
			String createVidStrLeft = left.trim();
			String createVidStrRight = right.trim();
			if (createVidStrLeft.equals(createVidStrRight))
				return 0;
			if (createVidStrLeft.isEmpty())
				return 1;
			if (createVidStrRight.isEmpty())
				return -1;

			// ALPHABET.indexOf is a substring test, so a single uppercase letter counts as a
			// letter key; letter keys come before all others, so "#" follows "Z", and two
			// different non-letter keys return 1 in either order.
			boolean t1 = ALPHABET.indexOf(createVidStrLeft) >= 0;
			boolean t2 = ALPHABET.indexOf(createVidStrRight) >= 0;
			if (t1 && !t2) {
				return -1;
			} else if (!t1 && t2) {
				return 1;
			} else {
				return t1 ? createVidStrLeft.compareTo(createVidStrRight) : 1;
			}
		}
	}
}
