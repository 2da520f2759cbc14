/*
 * Checks showmatn's view placement on three screen configurations. Each test opens it in a fresh
 * process, compares the toolbar, panel and text bounds with fractions of the layout's size, and
 * expects a toolbar height in dip for its configuration.
 */
package ir.velvetor.absoftpn3;

import static ir.velvetor.absoftpn3.AppHarness.*;
import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ShowmatnTest {
    /** Opens showmatn from its intent and checks the places LS_general gives its views; returns the toolbar's height in dip. */
    private static float openAndCheck() {
        freshProcess();
        showmatn s = Robolectric.buildActivity(showmatn.class).setup().get();
        idle(100);
        int w = s.layout.getWidth(), h = s.layout.getHeight();
        View toolbar = s.findViewById(R.id.toolbar), panel = s.findViewById(R.id.sv_panel), text = s.findViewById(R.id.sv_matn);
        // The text sits in the panel, so its left and top are relative to the panel.
        assertSame(panel, text.getParent());
        assertEquals(0, toolbar.getTop());
        assertEquals(w, toolbar.getWidth());
        assertEquals((int) (0.03 * w), panel.getLeft());
        // For example, with w = 1080 the left is (int) 32.4 = 32 and the width is (int) (1047.6 −
        // 32.4) = 1015.
        assertEquals((int) (0.97 * w - 0.03 * w), panel.getWidth());
        assertEquals((int) (toolbar.getBottom() + 0.03 * h), panel.getTop());
        // One pixel of tolerance on the panel's bottom.
        assertEquals((int) (0.9 * h), panel.getBottom(), 1);
        assertEquals((int) (0.04 * w), text.getLeft());
        assertEquals((int) (0.03 * h), text.getTop());
        assertEquals((int) (0.9 * w - 0.04 * w), text.getWidth());
        assertEquals((int) (0.74 * h - 0.03 * h), text.getHeight());
        // Dividing pixels by density gives dip, for example 168 px at density 3 is 56.
        return toolbar.getHeight() / s.getResources().getDisplayMetrics().density;
    }

    @Test
    public void aPhoneInPortrait() {
        assertEquals(56, openAndCheck(), 0.5);
    }

    @Test
    @Config(qualifiers = "land")
    public void aPhoneInLandscape() {
        assertEquals(48, openAndCheck(), 0.5);
    }

    @Test
    @Config(qualifiers = "w600dp-h960dp-xhdpi")
    public void aScreenOver6Point5Inches() {
        assertEquals(64, openAndCheck(), 0.5);
    }
}
