/*
 * Covers helpers around CoordinatorLayout: layout params inflated from attributes, with the
 * behavior class created by reflection, plus default behavior callbacks and saved-state
 * parcelling. It also covers the hierarchy and pre-draw listeners, a view size tracker, and
 * SortComparator, whose integer kind selects the ordering rule. A shared events list records
 * callback order so that tests can assert exact sequences. Views are built and laid out under
 * Robolectric, and the tests call the listeners directly instead of waiting for frames.
 */
package androidx.coordinatorlayout.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.os.Message;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ai.logo.generator.art.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recycler.PrefetchTask;
import target.ViewSizeTracker;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorHelpersTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * New for each test instance; callbacks append strings here so their order can be checked.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Public and static, with a (Context, AttributeSet) constructor, so the params can instantiate
     * it by reflection from its class name.
     */
    public static class Probe extends CoordinatorBehavior {
        CoordinatorLayoutParams attachedTo;

        public Probe(Context context, AttributeSet attrs) {
            super(0);
        }

        @Override
        public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
            // Records which params object the behavior was attached to.
            attachedTo = params;
        }
    }

    /**
     * Gives every coordinator attribute a non-default value so that each parsed field can be
     * checked.
     */
    private AttributeSet attrs(String behavior) {
        return Robolectric.buildAttributeSet().addAttribute(android.R.attr.layout_width, "10px")
                .addAttribute(android.R.attr.layout_height, "10px").addAttribute(android.R.attr.layout_gravity, "center")
                .addAttribute(R.attr.layout_anchor, "@android:id/text1")
                .addAttribute(R.attr.layout_anchorGravity, "bottom")
                .addAttribute(R.attr.layout_keyline, "3")
                .addAttribute(R.attr.layout_insetEdge, "top")
                .addAttribute(R.attr.layout_dodgeInsetEdges, "left|bottom")
                .addAttribute(R.attr.layout_behavior, behavior).build();
    }

    /**
     * Returns null when inflation succeeds, otherwise the message of the runtime exception.
     */
    private String inflateError(String behavior) {
        try {
            new CoordinatorLayoutParams(context, attrs(behavior));
            return null;
        } catch (RuntimeException e) {
            return e.getMessage();
        }
    }

    @Test
    public void layoutParamsReadAttributesAndCreateBehavior() {
        // A class name without a leading package is resolved against the coordinator layout's own
        // package.
        CoordinatorLayoutParams lp = new CoordinatorLayoutParams(context, attrs("CoordinatorHelpersTest$Probe"));
        // Expected values are Gravity constants: center 17, bottom 80, top 48, and left|bottom =
        // 3|80 = 83.
        assertEquals(Arrays.asList(17, android.R.id.text1, 80, 3, 48, 83),
                Arrays.asList(lp.gravity, lp.anchorId, lp.anchorGravity, lp.keyline, lp.insetEdge, lp.dodgeInsetEdges));
        assertSame(lp, ((Probe) lp.behavior).attachedTo);
        assertTrue(lp.behaviorResolved);
        // The resolved constructor is cached under the fully qualified class name.
        assertTrue(((Map) CoordinatorLayout.sConstructors.get())
                .containsKey("androidx.coordinatorlayout.widget.CoordinatorHelpersTest$Probe"));

        // A leading dot is prefixed with the context's package name, while a name that already
        // contains dots is used as it stands.
        assertEquals("Could not inflate Behavior subclass ai.logo.generator.art.Gone", inflateError(".Gone"));
        assertEquals("Could not inflate Behavior subclass a.b.Gone", inflateError("a.b.Gone"));

        // Only type 0 reports the blocked flag; types 1 and 2 return false.
        lp.didBlockInteraction = true;
        assertTrue(lp.didBlock(0));
        assertFalse(lp.didBlock(1) || lp.didBlock(2));
    }

    @Test
    public void behaviorDefaults() {
        CoordinatorBehavior behavior = new CoordinatorBehavior(0) {};
        View view = new View(context);
        int[] consumed = {1, 0};
        // By default the unconsumed dx and dy are added to consumed: [1, 0] plus (4, 2) gives [5,
        // 2].
        behavior.onNestedScroll(null, view, 0, 4, 2, consumed);
        assertEquals("[5, 2]", Arrays.toString(consumed));
        assertFalse(behavior.onStartNestedScroll(view, 0, 0) || behavior.onLayoutChild(null, view, 0));
        // The default saved state is the shared empty state, not a new object.
        assertSame(View.BaseSavedState.EMPTY_STATE, behavior.onSaveInstanceState(view));
    }

    /**
     * Rewinds before reading and recycles the parcel once it has been consumed.
     */
    private static SavedState reparcel(Parcel parcel) {
        parcel.setDataPosition(0);
        SavedState state = SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return state;
    }

    private static Parcel write(SavedState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        return parcel;
    }

    @Test
    public void savedStateRoundTrips() {
        // Hand-written layout: a null super state, a count of 2, the child ids, then the matching
        // Rects.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(null, 0);
        parcel.writeInt(2);
        parcel.writeIntArray(new int[] {7, 9});
        parcel.writeParcelableArray(new Rect[] {new Rect(1, 2, 3, 4), new Rect(5, 6, 7, 8)}, 0);
        // Read, written and read again, so the writer's format must match the reader's.
        SavedState state = reparcel(write(reparcel(parcel)));
        assertEquals(2, state.childStates.size());
        // Id 9 is paired by position with the second Rect.
        assertEquals(new Rect(5, 6, 7, 8), state.childStates.get(9));

        // A null child map is written as empty and reads back with size zero.
        state.childStates = null;
        SparseArray empty = reparcel(write(state)).childStates;
        assertEquals(0, empty.size());
    }

    /**
     * Adds the dependency first, then a child whose behavior depends only on that view, and runs
     * measure and layout so the dependency graph is built.
     */
    private CoordinatorLayout layoutWithDependent(View dependency) {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(10, 10);
        lp.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public boolean layoutDependsOn(CoordinatorLayout parent, View child, View other) {
                return other == dependency;
            }

            @Override
            public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View other) {
                events.add("changed");
                // Returning false reports that the child itself did not change.
                return false;
            }

            @Override
            public void onDependentViewRemoved(CoordinatorLayout parent, View child, View other) {
                events.add("dependency removed");
            }
        });
        layout.addView(dependency, new CoordinatorLayout.LayoutParams(20, 20));
        layout.addView(new View(context), lp);
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);
        return layout;
    }

    @Test
    public void hierarchyForwarderAndLayoutPreDraw() {
        View dependency = new View(context);
        CoordinatorLayout layout = layoutWithDependent(dependency);
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                events.add("added");
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                events.add("removed");
            }
        });
        // Drops events from the initial layout pass so that only the calls below count.
        events.clear();
        // Pre-draw runs the dependency check, which fires changed, and returns true so drawing
        // continues.
        assertTrue(new PreDrawHandler(layout).onPreDraw());
        // The forwarder passes added straight to the user listener, but on removal it notifies
        // dependent behaviors before the user listener.
        HierarchyChangeForwarder forwarder = new HierarchyChangeForwarder(layout);
        forwarder.onChildViewAdded(layout, dependency);
        forwarder.onChildViewRemoved(layout, dependency);
        assertEquals(Arrays.asList("changed", "added", "dependency removed", "removed"), events);
    }

    @Test
    public void sizeCallbacksToldOnceWhenViewHasSize() {
        View view = new View(context);
        ViewSizeTracker tracker = new ViewSizeTracker(view);
        // The handler wraps the tracker, and the tracker holds the handler so it can unregister it
        // later.
        PreDrawHandler handler = new PreDrawHandler(tracker);
        tracker.preDrawListener = handler;
        view.getViewTreeObserver().addOnPreDrawListener(handler);
        tracker.callbacks.add((request.ImageRequest) (w, h) -> events.add(w + "x" + h));

        // Before layout the view has no size, so nothing is reported, but the handler still lets
        // drawing continue.
        assertTrue(handler.onPreDraw());
        assertTrue(events.isEmpty());
        view.layout(0, 0, 20, 10);
        handler.onPreDraw();
        // A second pre-draw after the size was reported adds nothing, and the tracker drops its
        // listener reference.
        handler.onPreDraw();
        assertEquals(Arrays.asList("20x10"), events);
        assertNull(tracker.preDrawListener);
    }

    private static View at(Context context, float z, int top) {
        View view = new View(context);
        view.setZ(z);
        view.setTop(top);
        return view;
    }

    private static PrefetchTask task(RecyclerView view, boolean immediate, int velocity, int distance) {
        PrefetchTask task = new PrefetchTask();
        task.view = view;
        task.immediate = immediate;
        task.viewVelocity = velocity;
        task.distanceToItem = distance;
        return task;
    }

    @Test
    public void comparatorsOrderEachKind() {
        View low = at(context, 1f, 50), high = at(context, 5f, 10);
        // Kind 0 puts the higher z first.
        assertTrue(new SortComparator(0).compare(high, low) < 0);
        // Kind 3 also puts the low view after the high one; the two views differ in both z and
        // top.
        assertTrue(new SortComparator(3).compare(low, high) > 0);

        RecyclerView rv = new RecyclerView(context);
        SortComparator tasks = new SortComparator(1);
        // Prefetch tasks: one with a view sorts before one without, then immediate before
        // non-immediate, then higher velocity first, then smaller distance first.
        assertTrue(tasks.compare(task(rv, false, 0, 0), task(null, true, 9, 0)) < 0);
        assertTrue(tasks.compare(task(rv, true, 0, 0), task(rv, false, 9, 0)) < 0);
        assertTrue(tasks.compare(task(rv, true, 9, 5), task(rv, true, 1, 0)) < 0);
        assertTrue(tasks.compare(task(rv, true, 1, 2), task(rv, true, 1, 5)) < 0);

        // Kinds 2 and 5 compare numbers ascending, and kind 4 compares messages by when.
        assertTrue(new SortComparator(2).compare(3L, 10L) < 0);
        Message early = Message.obtain(), late = Message.obtain();
        early.when = 5;
        late.when = 9;
        assertTrue(new SortComparator(4).compare(late, early) > 0);
        assertEquals(0, new SortComparator(4).compare(early, early));
        assertTrue(new SortComparator(5).compare(2, 7) < 0);

        SortComparator names = new SortComparator(6);
        // Kind 6 ignores the first four characters and returns exactly 1, -1 or 0: 'X' vs 'A'
        // gives 1, 'A' vs 'AB' gives -1, and two empty tails give 0.
        assertEquals(1, names.compare("abcdX", "zzzzA"));
        assertEquals(-1, names.compare("zzzzA", "aaaaAB"));
        assertEquals(0, names.compare("abcd", "wxyz"));
        // Kind 7 gives the opposite sign for the same pair.
        assertTrue(new SortComparator(7).compare("abcdX", "zzzzA") < 0);
    }
}
