/*
 * Shows the win, draw and loss counts held by a Config over the default shared preferences,
 * together with the package version. onCreate must build _config and find _scores before
 * showScores runs, because showScores reads both. Taps on the toolbar's menu reach onAction, which
 * updates one count or clears them all and then redraws the text.
 */
package com.dranotia.nesimapps;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.dranotia.nesimapps.Helpers.Config;
import com.dranotia.nesimapps.Helpers.PackageHelper;

/* The start screen: the scores kept by Config, the application's version and the actions */
public class MainActivity extends AppCompatActivity {
    Config _config;
    TextView _scores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        _config = new Config(PreferenceManager.getDefaultSharedPreferences(this));
        _scores = findViewById(R.id.scores);
        TextView version = findViewById(R.id.version);
        version.setText(getString(R.string.version, PackageHelper.getVersion(this)));

        SplitToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.main);
        // The method reference sends each menu click to onAction, and its boolean result tells the
        // toolbar whether the click was handled.
        toolbar.setOnMenuItemClickListener(this::onAction);
        showScores();
    }

    /* Record the chosen result, or clear them all, then show the scores again */
    boolean onAction(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.won: _config.SaveWin(); break;
            case R.id.drawn: _config.SaveDraw(); break;
            case R.id.lost: _config.SaveLost(); break;
            case R.id.reset: _config.ClearScores(); break;
            // Any other item returns false without redrawing, so the click stays unhandled.
            default: return false;
        }
        showScores();
        return true;
    }

    void showScores() {
        // The placeholders take win, draw and loss in that order, giving for example "Won:
        // 2\nDrawn: 0\nLost: 1".
        _scores.setText(getString(R.string.scores, _config.GetWin(), _config.GetDraw(), _config.GetLost()));
    }
}
