/*
 * Robolectric tests drive MainActivity through its toolbar menu and then read back its text views
 * and stored preferences. JUnit creates a new test instance for each test method, so the field
 * initializers give every test its own set-up activity and toolbar. choose fires menu items by id
 * in the order given, and screenText reads a TextView's current text.
 */
package com.dranotia.nesimapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.support.v7.widget.ActionMenuView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranotia.nesimapps.Helpers.Config;
import com.dranotia.nesimapps.Helpers.PackageHelper;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final SplitToolbar toolbar = activity.findViewById(R.id.toolbar);

    /**
     * Each id is performed on the toolbar's menu as if tapped, which reaches onAction through the
     * listener set in onCreate.
     */
    private void choose(int... items) {
        for (int item : items) toolbar.getMenu().performIdentifierAction(item, 0);
    }

    private String screenText(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /* The screen opens with the action menu across the whole bottom toolbar; writes target/screen.png */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startSpreadsActionMenuAcrossToolbar() throws Exception {
        ActionMenuView menu = null;
        // Searches the toolbar's children for the ActionMenuView; if none is found, menu stays
        // null and assertNotNull fails.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) menu = (ActionMenuView) toolbar.getChildAt(i);
        }
        assertNotNull(menu);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, menu.getLayoutParams().width);

        View root = activity.getWindow().getDecorView().getRootView();
        // The bitmap takes the decor view's laid-out size and is drawn under the NATIVE graphics
        // mode set on this test.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, so the target folder must already exist
        // or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /* Results chosen from the toolbar are shown and stay in the preferences */
    @Test
    public void recordedResultsAreShownAndKept() {
        // Two wins and a loss: each choice saves and then redraws, so the text shows 2, 0 and 1.
        choose(R.id.won, R.id.won, R.id.lost);
        assertEquals("Won: 2\nDrawn: 0\nLost: 1", screenText(R.id.scores));

        // A second Config over the same default preferences checks that the counts were stored and
        // not only displayed.
        Config config = new Config(PreferenceManager.getDefaultSharedPreferences(activity));
        assertEquals(2, config.GetWin());
        assertEquals(0, config.GetDraw());
        assertEquals(1, config.GetLost());
    }

    /* Reset, from the overflow, clears every count */
    @Test
    public void resetClearsAllScores() {
        // Reset comes last, so the three counts raised before it all read back as zero.
        choose(R.id.won, R.id.drawn, R.id.lost, R.id.reset);
        assertEquals("Won: 0\nDrawn: 0\nLost: 0", screenText(R.id.scores));
    }

    /* The version is versionName.versionCode, and empty for a package that can't be found */
    @Test
    public void versionJoinsNameAndCode() {
        assertEquals("Version 1.0.1", screenText(R.id.version));

        // The wrapper reports a package name that is not installed, so the version lookup in
        // getVersion fails and an empty string is expected.
        Context unknown = new ContextWrapper(activity) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                ApplicationInfo info = new ApplicationInfo();
                info.packageName = "com.dranotia.missing";
                return info;
            }
        };
        assertEquals("", PackageHelper.getVersion(unknown));
    }
}
