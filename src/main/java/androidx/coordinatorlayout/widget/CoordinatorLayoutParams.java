/*
 * Holds the layout settings for one child of a CoordinatorLayout and, when built from XML, creates
 * that child's behavior. The attribute constructor reads gravity, anchor, keyline and inset values
 * from CoordinatorStyleable.layoutAttrs and resolves the behavior class name. It finds or caches
 * that class's (Context, AttributeSet) constructor in a per-thread map on CoordinatorLayout,
 * instantiates it, and then calls onAttachedToLayoutParams. The other fields are plain public
 * state; the only logic here is didBlock.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import styleable.CoordinatorStyleable;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

    public CoordinatorBehavior behavior;
    public boolean behaviorResolved = false;
    public int gravity = 0;
    public int anchorGravity = 0;
    /**
     * -1 means no keyline, and the XML constructor uses the same default.
     */
    public int keyline = -1;
    public View anchorView;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    /**
     * -1 is also the value getResourceId returns below when no anchor attribute is present.
     */
    public int anchorId = -1;
    public View dodgeView;
    public boolean didBlockInteraction;
    public boolean didBlockNestedScroll;
    public boolean didBlockTouch;
    public final Rect tmpRect = new Rect();
    public int insetLeft;
    public int insetTop;

    /**
     * Width and height are both -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public CoordinatorLayoutParams() {
        super(-2, -2);
    }

    /**
     * Only types 0 and 1 are answered: 0 returns didBlockInteraction, 1 returns didBlockTouch, and
     * any other value gives false. didBlockNestedScroll is never read here.
     */
    public final boolean didBlock(int i) {
        if (i == 0) {
            return this.didBlockInteraction;
        }
        if (i != 1) {
            return false;
        }
        return this.didBlockTouch;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CoordinatorBehavior coordinatorBehavior;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CoordinatorStyleable.layoutAttrs);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(2, 0);
        this.keyline = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        // This is set whenever the attribute is present, even when it is empty. In that case
        // behavior stays null.
        this.behaviorResolved = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(3);
            String str = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            if (TextUtils.isEmpty(string)) {
                coordinatorBehavior = null;
            } else {
                // A name starting with a dot, such as ".ScrollBehavior", gets the app package name
                // in front. Otherwise, a name that fails the indexOf test gets WIDGET_PACKAGE_NAME
                // and a dot in front when that package name is non-empty. Any other name is used
                // as given.
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String str2 = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(str2)) {
                        string = str2 + '.' + string;
                    }
                }
                try {
                    // The map is per thread, so lookups need no locking. Each resolved name loads
                    // its class once per thread, without initializing it, and later lookups reuse
                    // the cached constructor.
                    ThreadLocal threadLocal = CoordinatorLayout.sConstructors;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    coordinatorBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    throw new RuntimeException("Could not inflate Behavior subclass " + string, e);
                }
            }
            this.behavior = coordinatorBehavior;
        }
        // The TypedArray is recycled before the behavior hook runs, and the hook receives only
        // this object.
        obtainStyledAttributes.recycle();
        CoordinatorBehavior coordinatorBehavior2 = this.behavior;
        if (coordinatorBehavior2 != null) {
            coordinatorBehavior2.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * Only the MarginLayoutParams part is copied. behavior, the anchors and the other fields
     * declared here start at their defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
