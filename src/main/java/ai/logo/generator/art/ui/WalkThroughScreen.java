/*
 * Runs a three-page walkthrough. onCreate inflates the layout, checks that five required child
 * views exist, builds a binding from them and shows the page held in currentPage. showPage loads
 * that page's drawable into the main image with a cross-fade and leaves exactly one of three
 * LinearLayouts visible, animating the change on API 23 and above. Both methods read the binding
 * field, so showPage must only run after onCreate has set it; a null binding ends in
 * NullChecks.throwUninitialized.
 */
package ai.logo.generator.art.ui;

import androidx.transition.TransitionManager;

import ai.logo.generator.art.R;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewUtils;

import app.base.BaseActivity;
import app.checks.NullChecks;
import app.common.AppUtils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import databinding.ScreenBinding;

import handlers.ClickHandler;
import app.handlers.ObserverAdapter;

import viewlookup.ViewLookup;

public final class WalkThroughScreen extends BaseActivity {

    /**
     * This is the page index whose branch in showPage shows firstLayout and hides the other two
     * layouts.
     */
    public static final int FIRST_PAGE = 0;

    /**
     * Holds one drawable per page, indexed by page number. Its three entries make 0 to 2 the only
     * pages showPage can load, because any other index throws ArrayIndexOutOfBoundsException
     * before any view changes.
     */
    public final int[] pageImages = new int[]{R.drawable.img_0, R.drawable.img_1, R.drawable.img_2};

    /**
     * Set once in onCreate, after every required view is found. It stays null if onCreate throws
     * or has not run yet.
     */
    public ScreenBinding binding;

    /**
     * The page onCreate passes to showPage. It starts at 0 and the shown code never changes it, so
     * the first screen shows img_0 with firstLayout.
     */
    public int currentPage;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent. The result becomes the content view below, and the cast to
        // rootLayout needs its root to be a ConstraintLayout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_walk_through_screen, (ViewGroup) null, false);

        // viewId always holds the id being looked up next. If any lookup returns null, the
        // exception at the end names that view; for example, a layout without secondLayout fails
        // with the resource name of R.id.secondLayout.
        int viewId = R.id.btnStart;
        FrameLayout startButton = (FrameLayout) ViewLookup.findChildView(inflate, R.id.btnStart);
        if (startButton != null) {
            viewId = R.id.firstLayout;
            LinearLayout firstLayout = (LinearLayout) ViewLookup.findChildView(inflate, R.id.firstLayout);
            if (firstLayout != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                viewId = R.id.mainImg;
                AppCompatImageView mainImage = (AppCompatImageView) ViewLookup.findChildView(inflate, R.id.mainImg);
                if (mainImage != null) {
                    viewId = R.id.secondLayout;
                    LinearLayout secondLayout = (LinearLayout) ViewLookup.findChildView(inflate, R.id.secondLayout);
                    if (secondLayout != null) {
                        viewId = R.id.thirdLayout;
                        LinearLayout thirdLayout = (LinearLayout) ViewLookup.findChildView(inflate, R.id.thirdLayout);
                        if (thirdLayout != null) {
                            binding = new ScreenBinding(rootLayout, startButton, firstLayout, rootLayout, mainImage, secondLayout, thirdLayout);
                            setContentView((ConstraintLayout) binding.root);
                            ScreenBinding screenBinding = binding;
                            if (screenBinding != null) {
                                // container and listener are set before showPage runs, because
                                // showPage uses container to start the visibility transition.
                                container = (ConstraintLayout) screenBinding.container;
                                listener = new ObserverAdapter(this, 1);
                                // If the activity is already finishing or destroyed, the method
                                // returns without showing a page or wiring the start button.
                                if (!isFinishing() && !isDestroyed()) {
                                    // With currentPage at 0, this loads img_0 and shows only
                                    // firstLayout.
                                    showPage(currentPage);
                                    AppUtils.setFlag(this, "walkThroughScreen");
                                    ScreenBinding startBinding = binding;
                                    // The start button gets its click handler only on this path,
                                    // after the first page has been shown.
                                    if (startBinding != null) {
                                        ((FrameLayout) startBinding.btnStart).setOnClickListener(new ClickHandler(0, this));
                                        return;
                                    } else {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                }
                                return;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. viewId is the id of that missing view,
        // and getResourceName turns it into its package-qualified resource name for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * page is used twice: as an index into pageImages, and to pick the visible layout (0 shows
     * firstLayout, 1 shows secondLayout, any other value shows thirdLayout). Values outside 0 to 2
     * never reach the layout switch, because the array index throws first.
     */
    public final void showPage(int page) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(pageImages[page]);
        DrawableTransitionOptions requestOptions = new DrawableTransitionOptions();
        // The request options cross-fade with Glide's default fade settings.
        requestOptions.transition(new DrawableCrossFadeFactory.Builder().build());
        // Combines the cross-fade with DiskCacheStrategy.AUTOMATIC, which lets Glide choose how to
        // cache the resource on disk.
        RequestBuilder<Drawable> styledRequest = requestBuilder.transition(requestOptions).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        ScreenBinding screenBinding = binding;
        if (screenBinding != null) {
            // into starts the load asynchronously, so the image may arrive after the visibility
            // changes below.
            styledRequest.into((AppCompatImageView) screenBinding.mainImg);
            ViewGroup viewGroup = container;
            // beginDelayedTransition must run before the visibility changes below, so it can
            // record the old state and animate to the new one; a null transition uses
            // TransitionManager's default. Below API 23, or with no container, the layouts switch
            // without animation.
            if (viewGroup != null && Build.VERSION.SDK_INT >= 23) {
                TransitionManager.beginDelayedTransition(viewGroup, null);
            }
            // Example: showPage(1) fails the inner test and reaches the page-1 block below, ending
            // with only secondLayout visible. showPage(2) takes the inner branch and shows
            // thirdLayout.
            if (page != 0) {
                if (page != 1) {
                    // This branch handles page 2, the only other value that survives the array
                    // index. It hides firstLayout and secondLayout and shows thirdLayout.
                    ScreenBinding firstBinding = binding;
                    if (firstBinding != null) {
                        ViewUtils.hide((LinearLayout) firstBinding.firstLayout);
                        ScreenBinding secondBinding = binding;
                        if (secondBinding != null) {
                            ViewUtils.hide((LinearLayout) secondBinding.secondLayout);
                            ScreenBinding thirdBinding = binding;
                            if (thirdBinding != null) {
                                ViewUtils.show((LinearLayout) thirdBinding.thirdLayout);
                                return;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Page 1: hides the first and third layouts and shows only secondLayout.
                ScreenBinding firstBinding = binding;
                if (firstBinding != null) {
                    ViewUtils.hide((LinearLayout) firstBinding.firstLayout);
                    ScreenBinding secondBinding = binding;
                    if (secondBinding != null) {
                        ViewUtils.show((LinearLayout) secondBinding.secondLayout);
                        ScreenBinding thirdBinding = binding;
                        if (thirdBinding != null) {
                            ViewUtils.hide((LinearLayout) thirdBinding.thirdLayout);
                            return;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // Page 0: shows firstLayout and hides the second and third layouts.
            ScreenBinding firstBinding = binding;
            if (firstBinding != null) {
                ViewUtils.show((LinearLayout) firstBinding.firstLayout);
                ScreenBinding secondBinding = binding;
                if (secondBinding != null) {
                    ViewUtils.hide((LinearLayout) secondBinding.secondLayout);
                    ScreenBinding thirdBinding = binding;
                    if (thirdBinding != null) {
                        ViewUtils.hide((LinearLayout) thirdBinding.thirdLayout);
                        return;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Reached when binding was never set, for example if showPage is called before onCreate
        // has built it. The Glide request built above is then never started.
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
