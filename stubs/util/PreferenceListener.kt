// Renamed android.content.SharedPreferences.OnSharedPreferenceChangeListener (util.PreferenceListener): joined to the real interface.
package util

typealias PreferenceListener = android.content.SharedPreferences.OnSharedPreferenceChangeListener
