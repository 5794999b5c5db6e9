/*
 * Holds eight values in untyped fields, filled by one of two constructors. One reads a
 * MaterialCalendar style from the theme and turns its resource ids into item styles and a Paint;
 * the other stores eight given values as they are. The types the fields hold depend on which
 * constructor built the instance.
 */
package android.support.v4.media;

import ai.logo.generator.art.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.ArrayList;

import styleable.CalendarStyleable;

import styles.CalendarItemStyle;
import styles.StyleHolder;

public final class CalendarStyle {

    public Object a;
    public Object g;
    public Object h;
    public Object e;
    public Object d;
    public Object b;
    public Object c;
    public Object f;

    public CalendarStyle(Context context) {
        String calendarName;
        TypedArray obtainStyledAttributes;
        int resourceId;
        ColorStateList colors;
        int defaultColor;
        Paint paint;
        calendarName = MaterialCalendar.class.getCanonicalName();
        // resolveOrThrow looks up materialCalendarStyle in the context's theme and fails, naming
        // MaterialCalendar, when the theme does not set it.
        obtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, calendarName), CalendarStyleable.MATERIAL_CALENDAR);
        // getResourceId returns 0 when an attribute is absent, and that 0 is passed on unchanged
        // to CalendarItemStyle.create.
        resourceId = obtainStyledAttributes.getResourceId(4, 0);
        a = CalendarItemStyle.create(context, resourceId);
        resourceId = obtainStyledAttributes.getResourceId(2, 0);
        g = CalendarItemStyle.create(context, resourceId);
        resourceId = obtainStyledAttributes.getResourceId(3, 0);
        b = CalendarItemStyle.create(context, resourceId);
        resourceId = obtainStyledAttributes.getResourceId(5, 0);
        c = CalendarItemStyle.create(context, resourceId);
        // Index 7 holds a color list. Only its default color is used, to set the Paint stored in
        // h.
        colors = MaterialResources.getColorStateList(context, obtainStyledAttributes, 7);
        resourceId = obtainStyledAttributes.getResourceId(9, 0);
        d = CalendarItemStyle.create(context, resourceId);
        resourceId = obtainStyledAttributes.getResourceId(8, 0);
        e = CalendarItemStyle.create(context, resourceId);
        resourceId = obtainStyledAttributes.getResourceId(10, 0);
        f = CalendarItemStyle.create(context, resourceId);
        paint = new Paint();
        this.h = paint;
        defaultColor = colors.getDefaultColor();
        paint.setColor(defaultColor);
        // Recycled only after every index has been read, because the TypedArray must not be used
        // afterwards.
        obtainStyledAttributes.recycle();
    }

    public CalendarStyle(String mediaId, String subtitle, ArrayList description, String iconBitmap, String iconUri, String title, String mediaUri, StyleHolder extras) {
        // The arguments go into fields a to h in parameter order, with no conversion.
        this.a = mediaId;
        this.b = subtitle;
        this.c = description;
        this.d = iconBitmap;
        this.e = iconUri;
        this.f = title;
        this.g = mediaUri;
        this.h = extras;
    }
}
