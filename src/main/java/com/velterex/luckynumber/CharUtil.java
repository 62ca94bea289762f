/*
 * Counts strokes for a character and tests strings for Chinese or Latin text. getStrokeCount
 * encodes the string as Big5, builds a number from its first two bytes and finds the range that
 * number falls in. The isChinese, isChineseByName and isChineseByREG methods each look for CJK
 * characters in a different way. isEnglish requires every character to be basic Latin.
 */
package com.velterex.luckynumber;

import java.util.regex.Pattern;

public class CharUtil {

	/**
	 * Only the first character is counted. A value outside every listed range yields 0, and so
	 * does any exception: a null string, an empty string or one whose Big5 form is shorter than
	 * two bytes throws on the array access and is caught.
	 */
	public static int getStrokeCount(String str) {
		int strokeCount = 0;
		try {
			byte[] bytes = str.getBytes("big5");
			// The two bytes are read unsigned and combined high byte first, so bytes 0xA4 and 0x40
			// give 164 * 256 + 64 = 42048, which the first test maps to 1.
			int value = (bytes[0] & 0xff) * 256 + (bytes[1] & 0xff);
			if (value == 42048 || value == 42049) {
				strokeCount = 1;
			} else if ((value >= 42050 && value <= 42067) || (value >= 51520 && value <= 51524)) {
				strokeCount = 2;
			} else if ((value >= 42068 && value <= 42110) || (value >= 51525 && value <= 51532)) {
				strokeCount = 3;
			} else if ((value >= 42145) && (value <= 42237) || (value >= 51533 && value <= 51554)) {
				strokeCount = 4;
			} else if (value >= 42238 && value <= 42463 || (value >= 51555 && value <= 51626)) {
				strokeCount = 5;
			} else if (value >= 42464 && value <= 42729 || (value >= 51627 && value <= 51801)) {
				strokeCount = 6;
			} else if ((value >= 42730 && value <= 43202) || (value >= 51802 && value <= 52144)) {
				strokeCount = 7;
			} else if ((value >= 43203 && value <= 43844) || (value >= 52145 && value <= 52700) || value == 41568) {
				strokeCount = 8;
			} else if (value == 41561 || value == 63962 || (value >= 43845 && value <= 44475)
					|| (value >= 52701 && value <= 53447)) {
				strokeCount = 9;
			} else if (value == 41562 || (value >= 44476 && value <= 45229) || (value >= 53448 && value <= 54346)) {
				strokeCount = 10;
			} else if (value == 41563 || value == 41564 || (value >= 45230 && value <= 46018)
					|| (value >= 54347 && value <= 55376)) {
				strokeCount = 11;
			} else if ((value >= 46019 && value <= 46786) || (value >= 55377 && value <= 56496) || value == 63963) {
				strokeCount = 12;
			} else if (value == 41565 || value == 41567 || value == 50849 || value == 63958 || value == 63960
					|| (value >= 46787 && value <= 47531) || (value >= 56497 && value <= 57583)) {
				strokeCount = 13;
			} else if (value == 63964 || (value >= 47532 && value <= 48116) || (value >= 57584 && value <= 58597)) {
				strokeCount = 14;
			} else if (value == 41569 || (value >= 48117 && value <= 48806) || (value >= 58598 && value <= 59635)) {
				strokeCount = 15;
			} else if (value == 41566 || value == 63959 || value == 63961 || (value >= 48807 && value <= 49268)
					|| (value >= 59636 && value <= 60600)) {
				strokeCount = 16;
			} else if ((value >= 49269 && value <= 49742) || (value >= 60601 && value <= 61366)) {
				strokeCount = 17;
			} else if ((value >= 49743 && value <= 50014) || (value >= 61367 && value <= 61930)) {
				strokeCount = 18;
			} else if ((value >= 50015 && value <= 50260) || (value >= 61931 && value <= 62460)) {
				strokeCount = 19;
			} else if ((value >= 50261 && value <= 50390) || (value >= 62461 && value <= 62911)) {
				strokeCount = 20;
			} else if ((value >= 50391 && value <= 50538) || (value >= 62912 && value <= 63189)) {
				strokeCount = 21;
			} else if ((value >= 50539 && value <= 50631) || (value >= 63190 && value <= 63439)) {
				strokeCount = 22;
			} else if ((value >= 50632 && value <= 50672) || (value >= 63440 && value <= 63652)) {
				strokeCount = 23;
			} else if ((value >= 50673 && value <= 50772) || (value >= 63653 && value <= 63725)) {
				strokeCount = 24;
			} else if ((value >= 50773 && value <= 50788) || (value >= 63726 && value <= 63850)) {
				strokeCount = 25;
			} else if ((value >= 50789 && value <= 50795) || (value >= 63851 && value <= 63905)) {
				strokeCount = 26;
			} else if ((value >= 50796 && value <= 50805) || (value >= 63906 && value <= 63929)) {
				strokeCount = 27;
			} else if ((value >= 50806 && value <= 50808) || (value >= 63930 && value <= 63941)) {
				strokeCount = 28;
			} else if ((value >= 50809 && value <= 50812) || (value >= 63943 && value <= 63947)) {
				strokeCount = 29;
			} else if (value == 50813 || (value >= 63948 && value <= 63951)) {
				strokeCount = 30;
			} else if (value == 63952) {
				strokeCount = 31;
			} else if (value == 50814 || value == 63953) {
				strokeCount = 32;
			} else if (value == 63942 || value == 63954) {
				strokeCount = 33;
			} else if (value == 63955) {
				strokeCount = 35;
			} else if (value == 63956) {
				strokeCount = 36;
			} else if (value == 63957) {
				strokeCount = 48;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strokeCount;
	}

	public static boolean isChinese(char ch) {
		Character.UnicodeBlock ub = Character.UnicodeBlock.of(ch);
		// Only these two blocks count, so a character from any other block, including the
		// extension blocks, returns false.
		if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) {
			return true;
		}
		return false;
	}

	public enum LANG {
		/**
		 * getVal returns 0 for ENGLISH and 1 for CHINESE.
		 */
		ENGLISH(0), CHINESE(1);
		private int value;

		LANG(int value) {
			this.value = value;
		}

		public int getVal() {
			return value;
		}
	}

	public static boolean isChinese(String strName) {
		// Returns true as soon as one character passes the char check. An empty string gives
		// false, and a null one throws.
		char[] ch = strName.toCharArray();
		for (int i = 0; i < ch.length; i++) {
			char c = ch[i];
			if (isChinese(c)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isChineseByName(String str) {
		if (str == null) {
			return false;
		}
		// Matches a character in the CJK Unified Ideographs block only if it is assigned, because
		// \P{Cn} excludes unassigned code points. The pattern is compiled again on every call.
		Pattern pattern = Pattern.compile("[\\p{InCJK Unified Ideographs}&&\\P{Cn}]");
		return pattern.matcher(str.trim()).find();
	}

	public static boolean isChineseByREG(String str) {
		if (str == null) {
			return false;
		}
		Pattern pattern = Pattern.compile("[\\u4E00-\\u9FBF]+");
		// The range U+4E00 to U+9FBF is fixed in the pattern, and find needs only one matching
		// character in the trimmed text, so an empty or all-space string gives false.
		return pattern.matcher(str.trim()).find();
	}

	public static boolean isEnglish(String charaString) {
		// An empty string passes because the loop never runs, and a null string throws.
		for (char c : charaString.toCharArray()) {
			if (Character.UnicodeBlock.of(c) != Character.UnicodeBlock.BASIC_LATIN) {
				return false;
			}
		}
		return true;
	}
}
