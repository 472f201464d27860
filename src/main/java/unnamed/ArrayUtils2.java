/*
 * Static array helpers that accept null. The emptiness checks treat a null reference like a
 * zero-length array, sizeOf returns 0 for null, and toPrimitiveLongs converts Long[] to long[].
 */
package unnamed;

/**
 * 数组工具类
 */
public class ArrayUtils2 {

	/**
	 * 获取数组的大小
	 * 
	 * @param array
	 *            数据数组的引用
	 * @return 返回数组的大小，如果数组的引用为NULL，返回0
	 */
	public static <E> int sizeOf(final E[] array) {
		if (null == array) {
			return 0;
		}
		return array.length;
	}
	
	/**
	 * 判断字节数组是否为空。 1、判断引用是否为NULL； 2、判断元素个数是否小于1；
	 * 
	 * @return 返回true，为空数组，否则返回否
	 */
	public static boolean isEmptyBytes(byte[] bytes) {
		return (null == bytes || bytes.length < 1);
	}

	/**
	 * 判断long型数组是否为空数组 如果数组对象的引用为NULL，算空数组
	 * 
	 * @return 返回true,如果为空数组，否则返回false
	 */
	public static boolean isEmptyLongs(long[] longs) {
		return (null == longs || longs.length < 1);
	}

	/**
	 * 泛型数组是否为空 如果数组对象的引用为NULL，算空数组
	 * @param array
	 *            将要检测的数组对象
	 * @return 返回true,如果为空数组，否则返回false
	 */
	public static <E> boolean isEmptyArray(final E[] array){
		return (null == array  || array.length < 1);
	}
	
	/**
	 * 将Long数组转换为long数组。NULL值会被转换为0。
	 */
	public static long[] toPrimitiveLongs(final Long[] longs) {
		// A null input gives null, not an empty array. Null elements become 0, so {5L, null, 7L}
		// yields {5, 0, 7}.
		if (null == longs) {
			return null;
		}
		long[] result = new long[longs.length];
		for (int i = 0; i < longs.length; ++i) {
			if (null == longs[i]) {
				result[i] = 0;
			} else {
				result[i] = longs[i].longValue();
			}
		}
		return result;
	}

}
