/*
 * Checks that CalendarStyle builds its cell styles and range-fill paint from the style the theme
 * names in materialCalendarStyle. The first test resolves that style itself to get the expected
 * fill color, then checks each cell for a filled background and a stroke. The second test shows
 * that a theme without the attribute is rejected with IllegalArgumentException.
 */
package android.support.v4.media;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import styles.CalendarItemStyle;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarStyleTest {

    /**
     * Wraps the application context so that style and attribute lookups go through the given
     * theme, not the application's own.
     */
    private static Context themed(int theme) {
        return new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), theme);
    }

    @Test
    public void readsTheThemesCalendarStyle() {
        Context context = themed(R.style.Theme_MaterialComponents_Light);
        CalendarStyle style = new CalendarStyle(context);

        TypedValue calendar = new TypedValue();
        // With resolveRefs set to true, data ends up holding the referenced style's resource id,
        // which obtainStyledAttributes then reads as a style.
        context.getTheme().resolveAttribute(R.attr.materialCalendarStyle, calendar, true);
        TypedArray a = context.obtainStyledAttributes(calendar.data, R.styleable.MaterialCalendar);
        int rangeFill = a.getColorStateList(R.styleable.MaterialCalendar_rangeFillColor).getDefaultColor();
        a.recycle();
        // A nonzero color keeps the next comparison from passing trivially when both sides are
        // transparent zero.
        assertNotEquals(0, rangeFill);
        assertEquals(rangeFill, ((Paint) style.h).getColor());

        // filled: selected day and year; stroked: every day but the selected and invalid ones
        assertCell(style.a, false, true);
        assertCell(style.g, false, false);
        assertCell(style.b, true, false);
        assertCell(style.c, false, true);
        assertCell(style.d, false, true);
        assertCell(style.e, true, false);
        assertCell(style.f, false, true);
    }

    private static void assertCell(Object item, boolean filled, boolean stroked) {
        CalendarItemStyle cell = (CalendarItemStyle) item;
        // A cell counts as filled when its default background is not transparent, and as stroked
        // when its stroke width is positive.
        assertEquals(filled, cell.backgroundColor.getDefaultColor() != Color.TRANSPARENT);
        assertEquals(stroked, cell.strokeWidth > 0);
    }

    @Test
    public void themeWithoutCalendarStyleIsRefused() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new CalendarStyle(themed(R.style.Theme_AppCompat_Light)));
        // The message names the missing attribute as it is qualified in this app's resources.
        assertTrue(e.getMessage(), e.getMessage().contains("MaterialCalendar requires a value for the ai.logo.generator.art:attr/materialCalendarStyle"));
    }
}
