package com.dranotia.nesimapps.Helpers;

import android.content.SharedPreferences;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

/* Manage config structure of the application*/
public class Config {
    /**
     * The keys "CountOfDraw", "CountOfWin" and "CountOfLost" must match across the getters, the
     * savers and ClearScores.
     */
    SharedPreferences _sharedPrefs;

    public Config(SharedPreferences sharedPrefs){
        _sharedPrefs = sharedPrefs;
    }

    /* Get the count of drawn games */
    public int GetDraw() {
        // A missing key reads as 0, so the first SaveDraw stores 1.
        return _sharedPrefs.getInt("CountOfDraw", 0);
    }
    /* Get the count of won games */
    public int GetWin() {
        return _sharedPrefs.getInt("CountOfWin", 0);
    }
    /* Get the count of lost games */
    public int GetLost() {
        return _sharedPrefs.getInt("CountOfLost", 0);
    }

    /* Save the count of drawn games */
    public void SaveDraw() {
        // The analytics event is logged before the count is stored.
        Answers.getInstance().logCustom(new CustomEvent("DrawGame"));

        // The stored value is the current count plus one, read and then written back.
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putInt("CountOfDraw", GetDraw() + 1);
        // apply() updates the in-memory preferences at once and writes to disk later, so the next
        // Get call sees the new count.
        editor.apply();
    }
    /* Save the count of won games */
    public void SaveWin() {
        Answers.getInstance().logCustom(new CustomEvent("PlayerWin"));

        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putInt("CountOfWin", GetWin() + 1);
        editor.apply();
    }
    /* Save the count of lost games */
    public void SaveLost() {
        Answers.getInstance().logCustom(new CustomEvent("PlayerLost"));

        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putInt("CountOfLost", GetLost() + 1);
        editor.apply();
    }
    /* Clear all the scores of the game */
    public void ClearScores(){
        // Crashlytics - Analytics
        Answers.getInstance().logCustom(new CustomEvent("ScoreReset"));

        // One editor writes all three zeros in a single apply().
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putInt("CountOfLost", 0);
        editor.putInt("CountOfWin", 0);
        editor.putInt("CountOfDraw", 0);
        editor.apply();
    }
}
