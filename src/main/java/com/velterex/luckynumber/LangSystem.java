/*
 * Chooses the app's display language and applies it to the JVM default locale and to a Context's
 * resources. The enum pairs each supported language with a Locale. On first run, setLang scans
 * those locales for an exact match with the device default, applies it and saves a short app key
 * in shared preferences. On later runs it turns the saved key back into a locale and applies it.
 * getLocale exposes the same key-to-locale table as a static lookup, and both setLanguage
 * overloads do the actual switching.
 */
package com.velterex.luckynumber;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Instances hold one Context for setLang; the static helpers take their Context as an argument and
 * need no instance.
 */
public class LangSystem {

	/**
	 * Declaration order matters: setLang walks values() and stops at the first constant whose
	 * locale equals the device default. Some constants wrap equal locales (Locale.TAIWAN and
	 * TRADITIONAL_CHINESE are both zh_TW; PRC, SIMPLIFIED_CHINESE and CHINA are all zh_CN), so
	 * only the first of each can win the scan; the switch gives them the same key anyway. A new
	 * constant also needs its key in getLocale and in both branches of setLang.
	 */
	public enum SYS_LOCALE {

		/**
		 * Matching is exact, so these cover en_CA, bare en, en_GB and en_US only; a default such
		 * as en_AU matches none and lands in setLang's English fallback.
		 */
		EN_CANADA(Locale.CANADA),EN_ENGLISH(Locale.ENGLISH),EN_UK(Locale.UK),EN_US(Locale.US), 
		TW_TAIWAN(Locale.TAIWAN),TW_TRADITIONAL_CHINESE(Locale.TRADITIONAL_CHINESE),
		/**
		 * Locale.CHINESE is bare zh; a device with plain zh matches it and is saved as "cn", which
		 * later runs turn into zh_CN.
		 */
		CN_PRC(Locale.PRC),CN_SIMPLIFIED_CHINESE(Locale.SIMPLIFIED_CHINESE),CN_CHINA(Locale.CHINA),CN_CHINESE(Locale.CHINESE),
		/**
		 * JAPAN is ja_JP and JAPANESE is bare ja; either is saved as "jp", and later runs apply
		 * bare ja, as with the Korean pair below.
		 */
		JP_JAPAN(Locale.JAPAN),JP_JAPANESE(Locale.JAPANESE),
		KO_KOREA(Locale.KOREA),KO_KOREAN(Locale.KOREAN),
		DE_GERMAN(Locale.GERMAN),DE_GERMANY(Locale.GERMANY),
		FR_FRANCE(Locale.FRANCE),FR_CANADA_FRENCH(Locale.CANADA_FRENCH),FR_FRENCH(Locale.FRENCH),
		IT_ITALIAN(Locale.ITALIAN),IT_ITALY(Locale.ITALY),
		
		
		/**
		 * From here each constant names an explicit language and region. The constant name, the
		 * saved key and the locale's language do not always agree, e.g. EL is saved as "gr", UK as
		 * "ua" and SV as "se", so the key tables in getLocale and setLang are the only mapping.
		 */
		PL(new Locale("pl", "PL")),//pl 波蘭
		EL(new Locale("el", "GR")),//el 希臘
		RU(new Locale("ru", "RU")),//ru 俄羅斯
		AR(new Locale("ar", "AE")),//ar 阿拉伯
		UK(new Locale("uk", "UA")),//uk 烏克蘭
		RO(new Locale("ro", "RO")),//ro 羅馬尼亞
		/**
		 * HI is saved under the key "in", while IN below is saved under "id" even though its own
		 * locale's language is "in"; the two must not be swapped when editing the tables.
		 */
		HI(new Locale("hi", "IN")),//hi 印度
		TR(new Locale("tr", "TR")),//tr 土耳其
		NL(new Locale("nl", "NL")),//nl 荷蘭
		HR(new Locale("hr", "HR")),//hr 克羅埃西亞
		ES(new Locale("es", "ES")),//es 西班牙
		CS(new Locale("cs", "CZ")),//cs 捷克
		FI(new Locale("fi", "FI")),//fi 芬蘭
		BG(new Locale("bg", "BG")),//bg 保加利亞
		PT(new Locale("pt", "PT")),//pt 葡萄牙
		SV(new Locale("sv", "SE")),//sv 瑞典
		VI(new Locale("vi", "VN")),//vi 越南
		HU(new Locale("hu", "HU")),// 匈牙利
		SK(new Locale("sk", "SK")),// 斯洛伐克
		NO(new Locale("no", "NO")),// 挪威
		DA(new Locale("da", "DK")),// 丹麥
		SR(new Locale("sr", "RS")),// 塞爾維亞
		/**
		 * CA pairs language ca with region AD and is saved under the region code "ad".
		 */
		CA(new Locale("ca", "AD")),// 安道爾
		LT(new Locale("lt", "LT")),// 立陶宛
		LV(new Locale("lv", "LV")),// 拉脫維亞
		ET(new Locale("et", "EE")),// 愛沙尼亞
		IN(new Locale("in", "ID")),// 印度尼西亞
		TH(new Locale("th", "TH")),// 泰國
		KK(new Locale("kk", "KZ")),// 哈薩克
		IS(new Locale("is", "IS")),// 冰島
		/**
		 * The constant name is the region; the locale's language is ur and the saved key is "pk".
		 */
		PK(new Locale("ur", "PK")),// 巴基斯坦
		AZ(new Locale("az", "AZ")),// 亞塞拜然
		KA(new Locale("ka", "GE")),// 喬治亞
		/**
		 * The constant name is the region; the locale's language is iw and the saved key is "il".
		 */
		IL(new Locale("iw", "IL")),// 以色列
		KM(new Locale("km", "KH")),// 高棉
		ZU(new Locale("zu", "ZA")),// 南非
		LA(new Locale("lo", "LA")),// 寮國
		AL(new Locale("sq", "AL")),// 阿爾巴尼亞
		BD(new Locale("bn", "BD")),// 孟加拉
		;

		/**
		 * Set once by the constructor and returned as is by getLocale; no shown code reassigns it.
		 */
		private Locale locale;

		private SYS_LOCALE(Locale locale) {
			this.locale = locale;
		}

		public Locale getLocale() {
			return locale;
		}

	}

	/**
	 * Used by setLang to read the saved key, open the preference file and apply the chosen
	 * configuration.
	 */
	private Context context;

	public LangSystem(Context context) {
		this.context = context;
	}

	/**
	 * Maps an app key to a Locale through one nested conditional. Each key is tested at most once,
	 * so the test order does not change the result. Examples: "cz" gives cs_CZ via CS; "en" gives
	 * bare en, not en_US. An empty or unknown key returns Locale.getDefault(), which after any
	 * setLanguage call is the locale last applied, not necessarily the device's.
	 */
	public static Locale getLocale(String fullCode) {
		// equals is called on the argument, so a null key throws NullPointerException instead of
		// reaching the default.
		return fullCode.equals("en") ? SYS_LOCALE.EN_ENGLISH.getLocale()
				: fullCode.equals("tw") ? SYS_LOCALE.TW_TAIWAN.getLocale()
				: fullCode.equals("cn") ? SYS_LOCALE.CN_SIMPLIFIED_CHINESE
						.getLocale()
				: fullCode.equals("jp") ? SYS_LOCALE.JP_JAPANESE.getLocale()
						: fullCode.equals("ko") ? SYS_LOCALE.KO_KOREAN
						.getLocale()
						: fullCode.equals("de") ? SYS_LOCALE.DE_GERMAN
								.getLocale()
								: fullCode.equals("fr") ? SYS_LOCALE.FR_FRENCH
										.getLocale()
										: fullCode.equals("it") ? SYS_LOCALE.IT_ITALIAN
												.getLocale()
												: fullCode.equals("pl") ? SYS_LOCALE.PL
														.getLocale()
														: fullCode
																.equals("gr") ? SYS_LOCALE.EL
																.getLocale()
																: fullCode
																		.equals("ru") ? SYS_LOCALE.RU
																		.getLocale()
																		: fullCode
																				.equals("ae") ? SYS_LOCALE.AR
																				.getLocale()
																				: fullCode.equals("ua") ? SYS_LOCALE.UK
																						.getLocale()
																						: fullCode.equals("ro") ? SYS_LOCALE.RO
																								.getLocale()
																								: fullCode.equals("in") ? SYS_LOCALE.HI
																										.getLocale()
																										: fullCode.equals("tr") ? SYS_LOCALE.TR
																												.getLocale()
																												: fullCode.equals("nl") ? SYS_LOCALE.NL
																														.getLocale()
																														: fullCode.equals("hr") ? SYS_LOCALE.HR
																																.getLocale()
																																: fullCode.equals("es") ? SYS_LOCALE.ES
																																		.getLocale()
																																		: fullCode.equals("cz") ? SYS_LOCALE.CS
																																				.getLocale()
																																				: fullCode.equals("fi") ? SYS_LOCALE.FI
																																						.getLocale()
																																						: fullCode.equals("bg") ? SYS_LOCALE.BG
																																								.getLocale()
																																								: fullCode.equals("pt") ? SYS_LOCALE.PT
																																										.getLocale()
																																										: fullCode.equals("se") ? SYS_LOCALE.SV
																																												.getLocale()
																																												: fullCode.equals("vn") ? SYS_LOCALE.VI
																																														.getLocale()
																																														: fullCode.equals("hu") ? SYS_LOCALE.HU
																																																.getLocale()
																																																: fullCode.equals("sk") ? SYS_LOCALE.SK
																																																		.getLocale()
																																																		: fullCode.equals("no") ? SYS_LOCALE.NO
																																																				.getLocale()
																																																				: fullCode.equals("dk") ? SYS_LOCALE.DA
																																																						.getLocale()
																																																						: fullCode.equals("rs") ? SYS_LOCALE.SR
																																																								.getLocale()
																																																								: fullCode.equals("ad") ? SYS_LOCALE.CA
																																																										.getLocale()
																																																										: fullCode.equals("lt") ? SYS_LOCALE.LT
																																																												.getLocale()
																																																												: fullCode.equals("lv") ? SYS_LOCALE.LV
																																																														.getLocale()
																																																														: fullCode.equals("ee") ? SYS_LOCALE.ET
																																																																.getLocale()
																																																																: fullCode.equals("id") ? SYS_LOCALE.IN
																																																																		.getLocale()
																																																																		: fullCode
																																																																				.equals("th") ? SYS_LOCALE.TH
																																																																				.getLocale()
																																																																				: fullCode
																																																																						.equals("kz") ? SYS_LOCALE.KK
																																																																						.getLocale()
																																																																						: fullCode
																																																																								.equals("is") ? SYS_LOCALE.IS
																																																																								.getLocale()
																																																																								: fullCode
																																																																										.equals("pk") ? SYS_LOCALE.PK
																																																																										.getLocale()
																																																																										: fullCode
																																																																												.equals("az") ? SYS_LOCALE.AZ
																																																																												.getLocale()
																																																																												: fullCode
																																																																														.equals("ge") ? SYS_LOCALE.KA
																																																																														.getLocale()
																																																																														: fullCode
																																																																																.equals("il") ? SYS_LOCALE.IL
																																																																																.getLocale()
																																																																																: fullCode
																																																																																		.equals("kh") ? SYS_LOCALE.KM
																																																																																		.getLocale()
																																																																																		: fullCode
																																																																																				.equals("za") ? SYS_LOCALE.ZU
																																																																																				.getLocale()
																																																																																				: fullCode
																																																																																						.equals("la") ? SYS_LOCALE.LA
																																																																																						.getLocale()
																																																																																						: fullCode
																																																																																								.equals("al") ? SYS_LOCALE.AL
																																																																																								.getLocale()
																																																																																								: fullCode
																																																																																										.equals("bd") ? SYS_LOCALE.BD
																																																																																										.getLocale()
																																																																																										: Locale.getDefault();
	}

	// ////////////////////////////// locale
	public static void setLanguage(Context context, String lang) {
		// Only the language is set and the country is empty, so passing "zh" yields bare zh, not
		// zh_CN or zh_TW; use the Locale overload to keep a region.
		Locale myLocale = new Locale(lang);
		// Setting the JVM default first means later Locale.getDefault() reads see this locale,
		// including getLocale's fallback.
		Locale.setDefault(myLocale);
		// The locale is written into the resources' configuration, and updateConfiguration applies
		// it together with the current display metrics, so strings loaded from these resources
		// afterwards follow the new language.
		android.content.res.Configuration config = context.getResources()
				.getConfiguration();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		config.locale = myLocale;
		context.getResources().updateConfiguration(config, dm);
	}
	
	/**
	 * Same steps as the String overload but keeps the full locale, so SV applies sv_SE with its
	 * region.
	 */
	public static void setLanguage(Context context, Locale locale) {
		Locale.setDefault(locale);
		android.content.res.Configuration config = context.getResources()
				.getConfiguration();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// This configuration is pushed back through updateConfiguration on the next line, which is
		// what makes later resource lookups use the locale.
		config.locale = locale;
		context.getResources().updateConfiguration(config, dm);
	}

	/**
	 * Applies the saved or detected language to this instance's Context. It has to run before
	 * strings are loaded from the resources for them to appear in the chosen language.
	 */
	public void setLang() {
		// A null result sends control into the first-run branch, which detects and saves a
		// language; any other value is looked up in the key table in the else branch.
		String langKey = PrefSystem.getFirstPrefLang(context);
		// 第一次進入
		if (langKey == null) {
			boolean found = false;
			// The file name and the "luckynum_lang" key written below are the storage for the
			// detected language; every write in this branch goes to this one entry.
			SharedPreferences settings = context.getSharedPreferences(
					"luckynum_world_preference",
					Context.MODE_PRIVATE);
			// values() returns the constants in declaration order, which decides which of several
			// equal locales is picked.
			SYS_LOCALE[] localeList = SYS_LOCALE.values();
			for (SYS_LOCALE lang : localeList) {
				// Locale.equals compares language, country and variant exactly. Example: a default
				// of sv_SE matches SV, but sv_FI matches nothing, and so does pt_BR against PT's
				// pt_PT.
				if (Locale.getDefault().equals(lang.getLocale())) {
					// The locale is applied before the key is saved; it already equals the
					// default, so the setDefault inside does not change what later comparisons
					// would see.
					setLanguage(context, lang.getLocale());
					// Every current constant has a case here. A constant added without one would
					// still have its locale applied and found set, but nothing would be written
					// under "luckynum_lang".
					switch (lang) {
					case EN_CANADA:
					case EN_ENGLISH:
					case EN_UK:
					case EN_US:
						// commit writes synchronously before returning, and its boolean result is
						// ignored. Example: an en_US device is saved as "en", so later runs apply
						// bare en, not en_US.
						settings.edit().putString("luckynum_lang", "en")
								.commit();
						break;
					case TW_TAIWAN:
					case TW_TRADITIONAL_CHINESE:
						// Either Taiwan constant is saved as "tw", which later runs map back to
						// zh_TW.
						settings.edit().putString("luckynum_lang", "tw")
								.commit();
						break;
					case CN_PRC:
					case CN_SIMPLIFIED_CHINESE:
					case CN_CHINA:
					case CN_CHINESE:
						settings.edit().putString("luckynum_lang", "cn")
								.commit();
						break;
					case JP_JAPAN:
					case JP_JAPANESE:
						settings.edit().putString("luckynum_lang", "jp")
								.commit();
						break;
					case KO_KOREA:
					case KO_KOREAN:
						settings.edit().putString("luckynum_lang", "ko")
								.commit();
						break;
					case DE_GERMAN:
					case DE_GERMANY:
						settings.edit().putString("luckynum_lang", "de")
								.commit();
						break;
					case FR_FRANCE:
					case FR_CANADA_FRENCH:
					case FR_FRENCH:
						settings.edit().putString("luckynum_lang", "fr")
								.commit();
						break;
					case IT_ITALIAN:
					case IT_ITALY:
						settings.edit().putString("luckynum_lang", "it")
								.commit();
						break;
					case PL:
						settings.edit().putString("luckynum_lang", "pl")
								.commit();
						break;
					case EL:
						settings.edit().putString("luckynum_lang", "gr")
								.commit();
						break;
					case RU:
						settings.edit().putString("luckynum_lang", "ru")
								.commit();
						break;
					case AR:
						// ar_AE is saved under its region code "ae" rather than its language.
						settings.edit().putString("luckynum_lang", "ae")
								.commit();
						break;
					case UK:
						settings.edit().putString("luckynum_lang", "ua")
								.commit();
						break;
					case RO:
						settings.edit().putString("luckynum_lang", "ro")
								.commit();
						break;
					case HI:
						// hi_IN is saved as "in"; the else branch maps "in" back to HI.
						settings.edit().putString("luckynum_lang", "in")
								.commit();
						break;
					case TR:
						settings.edit().putString("luckynum_lang", "tr")
								.commit();
						break;
					case NL:
						settings.edit().putString("luckynum_lang", "nl")
								.commit();
						break;
					case HR:
						settings.edit().putString("luckynum_lang", "hr")
								.commit();
						break;
					case ES:
						settings.edit().putString("luckynum_lang", "es")
								.commit();
						break;
					case CS:
						settings.edit().putString("luckynum_lang", "cz")
								.commit();
						break;
					case FI:
						settings.edit().putString("luckynum_lang", "fi")
								.commit();
						break;
					case BG:
						settings.edit().putString("luckynum_lang", "bg")
								.commit();
						break;
					case PT:
						settings.edit().putString("luckynum_lang", "pt")
								.commit();
						break;
					case SV:
						settings.edit().putString("luckynum_lang", "se")
								.commit();
						break;
					case VI:
						settings.edit().putString("luckynum_lang", "vn")
								.commit();
						break;
					case HU:
						settings.edit().putString("luckynum_lang", "hu")
								.commit();
						break;
					case SK:
						settings.edit().putString("luckynum_lang", "sk")
								.commit();
						break;
					case NO:
						settings.edit().putString("luckynum_lang", "no")
								.commit();
						break;
					case DA:
						settings.edit().putString("luckynum_lang", "dk")
								.commit();
						break;
					case SR:
						settings.edit().putString("luckynum_lang", "rs")
								.commit();
						break;
					case CA:
						settings.edit().putString("luckynum_lang", "ad")
								.commit();
						break;
					case LT:
						settings.edit().putString("luckynum_lang", "lt")
								.commit();
						break;
					case LV:
						settings.edit().putString("luckynum_lang", "lv")
								.commit();
						break;
					case ET:
						settings.edit().putString("luckynum_lang", "ee")
								.commit();
						break;
					case IN:
						// This constant's locale has language "in" but it is saved as "id"; the
						// else branch maps "id" back to IN.
						settings.edit().putString("luckynum_lang", "id")
								.commit();
						break;
					case TH:
						settings.edit().putString("luckynum_lang", "th")
								.commit();
						break;
					case KK:
						settings.edit().putString("luckynum_lang", "kz")
								.commit();
						break;
					case IS:
						settings.edit().putString("luckynum_lang", "is")
								.commit();
						break;
					case PK:
						settings.edit().putString("luckynum_lang", "pk")
								.commit();
						break;
					case AZ:
						settings.edit().putString("luckynum_lang", "az")
								.commit();
						break;
					case KA:
						settings.edit().putString("luckynum_lang", "ge")
								.commit();
						break;
					case IL:
						settings.edit().putString("luckynum_lang", "il")
								.commit();
						break;
					case KM:
						settings.edit().putString("luckynum_lang", "kh")
								.commit();
						break;
					case ZU:
						settings.edit().putString("luckynum_lang", "za")
								.commit();
						break;
					case LA:
						settings.edit().putString("luckynum_lang", "la")
								.commit();
						break;
					case AL:
						settings.edit().putString("luckynum_lang", "al")
								.commit();
						break;
					case BD:
						settings.edit().putString("luckynum_lang", "bd")
								.commit();
						break;
					}
					// found marks a match, and the break leaves the loop at the first one, so a
					// later constant with an equal locale is never reached.
					found = true;
					break;
				}
			}
			// Reached only when no constant's locale equals the default. English is then applied
			// and "en" saved, so the key written here makes later runs restore bare English.
			if (!found) {
				setLanguage(context, Locale.ENGLISH);
				settings.edit().putString("luckynum_lang", "en").commit();
			}

			// 非第一次進入, 直接用之前暫存的語系
		} else {
			// Later runs convert the stored key with the same table as getLocale. Example: "jp"
			// applies bare ja. Unlike getLocale there is no fallback: a key that matches no branch
			// leaves both the JVM default and the resources' configuration as they were.
			if (langKey.equals("en"))
				setLanguage(context, SYS_LOCALE.EN_ENGLISH.getLocale());
			else if (langKey.equals("tw"))
				setLanguage(context, SYS_LOCALE.TW_TAIWAN.getLocale());
			else if (langKey.equals("cn"))
				setLanguage(context, SYS_LOCALE.CN_SIMPLIFIED_CHINESE
						.getLocale());
			else if (langKey.equals("jp"))
				setLanguage(context, SYS_LOCALE.JP_JAPANESE.getLocale());
			else if (langKey.equals("ko"))
				setLanguage(context, SYS_LOCALE.KO_KOREAN.getLocale());
			else if (langKey.equals("de"))
				setLanguage(context, SYS_LOCALE.DE_GERMAN.getLocale());
			else if (langKey.equals("fr"))
				setLanguage(context, SYS_LOCALE.FR_FRENCH.getLocale());
			else if (langKey.equals("it"))
				setLanguage(context, SYS_LOCALE.IT_ITALIAN.getLocale());

			else if (langKey.equals("pl"))
				setLanguage(context, SYS_LOCALE.PL.getLocale());
			else if (langKey.equals("gr"))
				setLanguage(context, SYS_LOCALE.EL.getLocale());
			else if (langKey.equals("ru"))
				setLanguage(context, SYS_LOCALE.RU.getLocale());
			else if (langKey.equals("ae"))
				setLanguage(context, SYS_LOCALE.AR.getLocale());
			else if (langKey.equals("ua"))
				setLanguage(context, SYS_LOCALE.UK.getLocale());
			else if (langKey.equals("ro"))
				setLanguage(context, SYS_LOCALE.RO.getLocale());
			else if (langKey.equals("in"))
				setLanguage(context, SYS_LOCALE.HI.getLocale());
			else if (langKey.equals("tr"))
				setLanguage(context, SYS_LOCALE.TR.getLocale());
			else if (langKey.equals("nl"))
				setLanguage(context, SYS_LOCALE.NL.getLocale());
			else if (langKey.equals("hr"))
				setLanguage(context, SYS_LOCALE.HR.getLocale());
			else if (langKey.equals("es"))
				setLanguage(context, SYS_LOCALE.ES.getLocale());
			else if (langKey.equals("cz"))
				setLanguage(context, SYS_LOCALE.CS.getLocale());
			else if (langKey.equals("fi"))
				setLanguage(context, SYS_LOCALE.FI.getLocale());
			else if (langKey.equals("bg"))
				setLanguage(context, SYS_LOCALE.BG.getLocale());
			else if (langKey.equals("pt"))
				setLanguage(context, SYS_LOCALE.PT.getLocale());
			else if (langKey.equals("se"))
				setLanguage(context, SYS_LOCALE.SV.getLocale());
			else if (langKey.equals("vn"))
				setLanguage(context, SYS_LOCALE.VI.getLocale());
			else if (langKey.equals("hu"))
				setLanguage(context, SYS_LOCALE.HU.getLocale());
			else if (langKey.equals("sk"))
				setLanguage(context, SYS_LOCALE.SK.getLocale());
			else if (langKey.equals("no"))
				setLanguage(context, SYS_LOCALE.NO.getLocale());
			else if (langKey.equals("dk"))
				setLanguage(context, SYS_LOCALE.DA.getLocale());
			else if (langKey.equals("rs"))
				setLanguage(context, SYS_LOCALE.SR.getLocale());
			else if (langKey.equals("ad"))
				setLanguage(context, SYS_LOCALE.CA.getLocale());
			else if (langKey.equals("lt"))
				setLanguage(context, SYS_LOCALE.LT.getLocale());
			else if (langKey.equals("lv"))
				setLanguage(context, SYS_LOCALE.LV.getLocale());
			else if (langKey.equals("ee"))
				setLanguage(context, SYS_LOCALE.ET.getLocale());
			else if (langKey.equals("id"))
				setLanguage(context, SYS_LOCALE.IN.getLocale());
			else if (langKey.equals("th"))
				setLanguage(context, SYS_LOCALE.TH.getLocale());
			else if (langKey.equals("kz"))
				setLanguage(context, SYS_LOCALE.KK.getLocale());
			else if (langKey.equals("is"))
				setLanguage(context, SYS_LOCALE.IS.getLocale());
			else if (langKey.equals("pk"))
				setLanguage(context, SYS_LOCALE.PK.getLocale());
			else if (langKey.equals("az"))
				setLanguage(context, SYS_LOCALE.AZ.getLocale());
			else if (langKey.equals("ge"))
				setLanguage(context, SYS_LOCALE.KA.getLocale());
			else if (langKey.equals("il"))
				setLanguage(context, SYS_LOCALE.IL.getLocale());
			else if (langKey.equals("kh"))
				setLanguage(context, SYS_LOCALE.KM.getLocale());
			else if (langKey.equals("za"))
				setLanguage(context, SYS_LOCALE.ZU.getLocale());
			else if (langKey.equals("la"))
				setLanguage(context, SYS_LOCALE.LA.getLocale());
			else if (langKey.equals("al"))
				setLanguage(context, SYS_LOCALE.AL.getLocale());
			else if (langKey.equals("bd"))
				setLanguage(context, SYS_LOCALE.BD.getLocale());
		}

	}

}
