package com.calvatro.c;

/**
 * One key and value of the app's settings, as ContentLoader seeds them.
 */
public class Setting {

	/** The keys of the seeded settings; a setting's key is the toString() of its constant. */
	public enum SettingKey {
		Act_Bookmark, Act_Share, Act_Like_Dialog_Last_Date, Act_Last_RateUs_Date, Act_Last_Share_Date
	}

	public String key;
	public String value;

	public Setting(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
