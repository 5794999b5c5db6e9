/*
 * Builds and runs the app's main screen. onCreate inflates the layout, checks that each required
 * child view exists, and wraps them in bindings. It then attaches click handlers, three template
 * adapters, billing observers and a non-cancelable loading dialog. A missing view ends in a
 * NullPointerException that names its resource id. Save and share first require generatedBitmap,
 * then show the loader and queue a GenerateTask on the inherited executor. showLoading routes
 * dialog changes through the inherited handler. System permission results go to AppUtils together
 * with this activity, which implements the EasyPermissions callbacks.
 */
package ai.logo.generator.art.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.common.ProductIds;

import app.billing.BillingManager;

import app.bindings.ActivityMainBinding;
import app.bindings.ExportDialogBinding;
import app.bindings.SeeAllBinding;
import app.common.AppUtils;

import app.explore.TemplateAdapter;

import app.handlers.ClearIconWatcher;
import app.handlers.ClickHandler;
import app.handlers.GenerateTask;
import app.handlers.KeyboardLayoutListener;
import app.handlers.MainActivityObserver;
import app.handlers.ObserverAdapter;
import app.handlers.ViewActionTask;

import pub.devrel.easypermissions.helper.PermissionHelper;

import app.views.ViewUtils;

import viewlookup.ViewLookup;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.Iterator;
import java.util.List;

public final class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Hides the pro button on both the main layout and the see-all panel so the two stay in step.
     * Both bindings are set in onCreate, so calling this before onCreate has run throws a
     * NullPointerException.
     */
    public static final void hideProButtons(MainActivity mainActivity) {
        ViewUtils.hide(mainActivity.binding.btnPro);
        ViewUtils.hide(mainActivity.bindingSeeAll.btnPro);
    }

    /**
     * Counterpart of hideProButtons with the same precondition. It shows both buttons together so
     * the two screens agree.
     */
    public static final void showProButtons(MainActivity mainActivity) {
        ViewUtils.show(mainActivity.binding.btnPro);
        ViewUtils.show(mainActivity.bindingSeeAll.btnPro);
    }

    /**
     * Paints the text with a two-color gradient by setting a shader on the view's own TextPaint,
     * so the effect lasts until that shader is replaced. The width is measured from the text at
     * call time, so call this after the text is set. If the text changes later, the gradient keeps
     * the old width.
     */
    public final void applyGradientText(TextView textView) {
        float textWidth = textView.getPaint().measureText(textView.getText().toString());
        TextPaint textPaint = textView.getPaint();
        Context context = this;
        float textSize = textView.getTextSize();
        // The gradient runs diagonally from the top-left corner to (text width, text size), with
        // startColor at position 0 and endColor at 1. CLAMP paints anything past the end in
        // endColor. For example, 200 px of text at 40 px size gives a line from (0, 0) to (200,
        // 40).
        textPaint.setShader(new LinearGradient(0.0F, 0.0F, textWidth, textSize, new int[]{androidx.core.content.ContextCompat.getColor(context, ai.logo.generator.art.R.color.startColor), androidx.core.content.ContextCompat.getColor(context, ai.logo.generator.art.R.color.endColor)}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP));
    }

    /**
     * Always logs. The settings screen opens only when no rationale is to be shown for at least
     * one entry in perms (the user chose never to be asked again). An empty list opens nothing.
     */
    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("myPermission", "not allow");
        PermissionHelper helper = PermissionHelper.newInstance(this);
        boolean anyDenied = false;
        Iterator iterator = perms.iterator();
        while (iterator.hasNext()) {
            // One permission with a false answer is enough to open settings, so the loop stops at
            // the first such entry.
            if (!helper.shouldShowRequestPermissionRationale((String) iterator.next())) {
                anyDenied = true;
                break;
            }
        }

        if (anyDenied) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /** A grant needs nothing more: the user taps save or share again. */
    @Override
    public final void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * Passes code 1 to GenerateTask, where shareImage passes 0 and onCreate passes 2. The loader
     * is requested before the task is queued, so it is already on its way while the task runs.
     * Without a bitmap nothing is queued and a generic error toast appears instead.
     */
    public final void saveImage() {
        if (generatedBitmap != null) {
            showLoading(true);
            executor.execute(new GenerateTask(this, 1));
        } else {
            AppUtils.showToast(this, AppUtils.getString(this, ai.logo.generator.art.R.string.something_went_wrong));
        }
    }

    /**
     * Same guard and order as saveImage; it differs only in giving code 0 to GenerateTask.
     */
    public final void shareImage() {
        if (generatedBitmap != null) {
            showLoading(true);
            executor.execute(new GenerateTask(this, 0));
        } else {
            AppUtils.showToast(this, AppUtils.getString(this, ai.logo.generator.art.R.string.something_went_wrong));
        }
    }

    /**
     * Does nothing while the activity is finishing or destroyed, or before onCreate has created
     * loadingDialog. Otherwise the show or hide is posted to the inherited handler as a
     * ViewActionTask. It therefore happens later, in the handler's queue order, not during this
     * call.
     */
    public final void showLoading(boolean show) {
        if (!isFinishing() && !isDestroyed()) {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                handler.post(new ViewActionTask(show, this, 1));
            }
        }
    }

    /**
     * The superclass runs first. AppUtils then gets the raw result together with this activity as
     * the receiver of the EasyPermissions callbacks above.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Adapter built with argument 1 for the reAiStyle list. Its item listener is
     * MainActivityObserver code 0.
     */
    public final TemplateAdapter styleAdapter = new TemplateAdapter(1);

    /**
     * Set once in onCreate, after every required view has been found; null before that.
     */
    public ActivityMainBinding binding;

    /**
     * Holds the generated image; this class never assigns it. saveImage and shareImage refuse to
     * queue work while it is null.
     */
    public Bitmap generatedBitmap;

    /**
     * Created near the end of onCreate with a transparent background and back-press dismissal
     * turned off. showLoading ignores calls while it is null.
     */
    public Dialog loadingDialog;

    public PermissionHelper permissionHelper;

    /**
     * Adapter built with argument 0 for the reAiExplore list. Its item listener is
     * MainActivityObserver code 1.
     */
    public final TemplateAdapter exploreAdapter = new TemplateAdapter(0);

    /**
     * Bound from the included see-all panel in onCreate. hideProButtons and showProButtons read
     * its pro button.
     */
    public SeeAllBinding bindingSeeAll;

    /**
     * Bound from the included export panel in onCreate, where its background, save, share and
     * close clicks are wired.
     */
    public ExportDialogBinding bindingExport;

    /**
     * Adapter built with argument 2 for the see-all panel's rvSeeAll list. Its item listener is
     * MainActivityObserver code 2.
     */
    public final TemplateAdapter seeAllAdapter = new TemplateAdapter(2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, so the root can go straight to setContentView once all checks
        // pass.
        View inflate = layoutInflater.inflate(ai.logo.generator.art.R.layout.activity_main, null, false);
        // i4 always holds the id of the view currently being looked up. Whichever check fails
        // leaves that id in i4 for the error message at the end.
        int i4 = ai.logo.generator.art.R.id.btnGenerate;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.btnGenerate);
        if (frameLayout != null) {
            i4 = ai.logo.generator.art.R.id.btnPro;
            TextView textView = (TextView) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.btnPro);
            if (textView != null) {
                i4 = ai.logo.generator.art.R.id.constraintLayout;
                // This view, edtRoot and tvStyle are only checked for presence; none of them is
                // stored in the binding.
                if ((ConstraintLayout) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.constraintLayout) != null) {
                    i4 = ai.logo.generator.art.R.id.editTextText;
                    EditText editText = (EditText) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.editTextText);
                    if (editText != null) {
                        i4 = ai.logo.generator.art.R.id.edtRoot;
                        if ((ConstraintLayout) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.edtRoot) != null) {
                            i4 = ai.logo.generator.art.R.id.exportDialogRoot;
                            View view2 = ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.exportDialogRoot);
                            if (view2 != null) {
                                ExportDialogBinding exportDialogBinding = ExportDialogBinding.bind(view2);
                                i4 = ai.logo.generator.art.R.id.imgSetting;
                                ImageView imageView = (ImageView) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.imgSetting);
                                if (imageView != null) {
                                    i4 = ai.logo.generator.art.R.id.imgTvClear;
                                    ImageView imageView2 = (ImageView) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.imgTvClear);
                                    if (imageView2 != null) {
                                        // The root serves as both the binding's root and its
                                        // content view, which is why rootLayout is passed twice
                                        // below.
                                        ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                        NestedScrollView mainScroll = (NestedScrollView) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.mainScroll);
                                        if (mainScroll != null) {
                                            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.reAiExplore);
                                            if (recyclerView != null) {
                                                RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.reAiStyle);
                                                if (recyclerView2 != null) {
                                                    View view3 = ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.seeAllRoot);
                                                    if (view3 != null) {
                                                        SeeAllBinding seeAllBinding = SeeAllBinding.bind(view3);
                                                        TextView textView2 = (TextView) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.tvPromptTitle);
                                                        if (textView2 != null) {
                                                            TextView textView3 = (TextView) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.tvSeeAll);
                                                            if (textView3 != null) {
                                                                if ((TextView) ViewLookup.findChildView(inflate, ai.logo.generator.art.R.id.tvStyle) != null) {
                                                                    // Reached only when every lookup above has
                                                                    // succeeded. The binding takes the found views in a
                                                                    // fixed positional order, so a new view must be
                                                                    // added in the matching position.
                                                                    this.binding = new ActivityMainBinding(rootLayout, frameLayout, textView, editText, exportDialogBinding, imageView, imageView2, rootLayout, mainScroll, recyclerView, recyclerView2, seeAllBinding, textView2, textView3);
                                                                    setContentView(rootLayout);
                                                                    // The see-all and export fields are rebound from the
                                                                    // roots held in the new binding. Later code reads
                                                                    // them through these fields, not through the local
                                                                    // bindings made above.
                                                                    this.bindingSeeAll = SeeAllBinding.bind(binding.seeAllInclude.root);
                                                                    this.bindingExport = ExportDialogBinding.bind(binding.exportDialog.root);
                                                                    // container and listener are inherited from
                                                                    // BaseActivity and are given the content view and an
                                                                    // ObserverAdapter with code 0.
                                                                    container = binding.contentView;
                                                                    listener = new ObserverAdapter(this, 0);
                                                                    applyGradientText(binding.tvPromptTitle);
                                                                    // Each ClickHandler code picks one action inside
                                                                    // that class, so the codes 0 to 11 in this method
                                                                    // must stay matched to the views they are attached
                                                                    // to.
                                                                    binding.btnPro.setOnClickListener(new ClickHandler(this, 0));
                                                                    binding.imgSetting.setOnClickListener(new ClickHandler(this, 1));
                                                                    binding.tvSeeAll.setOnClickListener(new ClickHandler(this, 2));
                                                                    binding.btnGenerate.setOnClickListener(new ClickHandler(this, 3));
                                                                    binding.editTextText.addTextChangedListener(new ClearIconWatcher(this));
                                                                    // The clear icon's click uses code 4. The watcher
                                                                    // above runs on every edit of the prompt text.
                                                                    binding.imgTvClear.setOnClickListener(new ClickHandler(this, 4));
                                                                    // Each list gets its adapter before the adapter's
                                                                    // listener is set. Each adapter has its own
                                                                    // MainActivityObserver code: style 0, explore 1,
                                                                    // see-all 2.
                                                                    RecyclerView recyclerView3 = binding.reAiStyle;
                                                                    recyclerView3.setAdapter(styleAdapter);
                                                                    styleAdapter.setListener(new MainActivityObserver(this, 0));
                                                                    RecyclerView recyclerView4 = binding.reAiExplore;
                                                                    recyclerView4.setAdapter(exploreAdapter);
                                                                    exploreAdapter.setListener(new MainActivityObserver(this, 1));
                                                                    RecyclerView recyclerView5 = bindingSeeAll.rvSeeAll;
                                                                    recyclerView5.setAdapter(seeAllAdapter);
                                                                    seeAllAdapter.setListener(new MainActivityObserver(this, 2));
                                                                    // Queues GenerateTask code 2 on the executor during
                                                                    // startup. onCreate does not wait for it and carries
                                                                    // on with the rest of setup.
                                                                    executor.execute(new GenerateTask(this, 2));
                                                                    // The listener is called after every global layout
                                                                    // pass of the content view, not just once.
                                                                    binding.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
                                                                    LinearLayout linearLayoutRoot = bindingSeeAll.root;
                                                                    // Clicks on the see-all panel's root, back arrow and
                                                                    // pro button use codes 5, 6 and 7.
                                                                    linearLayoutRoot.setOnClickListener(new ClickHandler(this, 5));
                                                                    ImageView imgBack = bindingSeeAll.imgBack;
                                                                    imgBack.setOnClickListener(new ClickHandler(this, 6));
                                                                    TextView btnPro = bindingSeeAll.btnPro;
                                                                    btnPro.setOnClickListener(new ClickHandler(this, 7));
                                                                    // A new observer with code 0 for the product list.
                                                                    // It is a separate instance from the style adapter's
                                                                    // listener, even though the code is the same.
                                                                    MainActivityObserver categoriesObserver = new MainActivityObserver(this, 0);

                                                                    BillingManager.observeProducts(ProductIds.PRODUCTS, this, categoriesObserver);

                                                                    Context appContext = BillingManager.context;
                                                                    MainActivityObserver purchaseObserver = new MainActivityObserver(this, 2);

                                                                    // purchaseLiveData and errorLiveData are observed
                                                                    // with this activity as lifecycle owner. LiveData
                                                                    // therefore delivers only while the activity is
                                                                    // active and drops the observers when it is
                                                                    // destroyed.
                                                                    BillingManager.purchaseLiveData.observe(this, purchaseObserver);

                                                                    MainActivityObserver errorObserver = new MainActivityObserver(this, 1);
                                                                    BillingManager.errorLiveData.observe(this, errorObserver);

                                                                    Dialog dialog = new Dialog(this);
                                                                    // Feature 1 is Window.FEATURE_NO_TITLE. It has to be
                                                                    // requested before setContentView, or Android
                                                                    // throws.
                                                                    dialog.requestWindowFeature(1);
                                                                    dialog.setContentView(ai.logo.generator.art.R.layout.ai_loader_dialog);

                                                                    Window window = dialog.getWindow();
                                                                    if (window != null) {
                                                                        // Color 0 is fully transparent in ARGB, so only the
                                                                        // loader layout itself is visible. getWindow may
                                                                        // return null, hence the check.
                                                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                                                    }

                                                                    // Back presses and outside touches cannot dismiss
                                                                    // the loader; it stays until code hides it.
                                                                    dialog.setCancelable(false);
                                                                    this.loadingDialog = dialog;
                                                                    ConstraintLayout root = bindingExport.root;
                                                                    // In the export panel, the background, save, share
                                                                    // and close controls use ClickHandler codes 8, 9, 10
                                                                    // and 11.
                                                                    root.setOnClickListener(new ClickHandler(this, 8));
                                                                    FrameLayout btnSave = bindingExport.btnSave;
                                                                    btnSave.setOnClickListener(new ClickHandler(this, 9));
                                                                    FrameLayout btnShare = bindingExport.btnShare;
                                                                    btnShare.setOnClickListener(new ClickHandler(this, 10));
                                                                    ImageView imgClose = bindingExport.imgClose;
                                                                    imgClose.setOnClickListener(new ClickHandler(this, 11));
                                                                    TextView tvTitle = bindingExport.tvTitle;
                                                                    // The export title gets the same gradient as the
                                                                    // prompt title, from the same colors.
                                                                    applyGradientText(tvTitle);
                                                                    // Set last, after all listeners and observers are in
                                                                    // place.
                                                                    this.permissionHelper = PermissionHelper.newInstance(this);
                                                                    return;
                                                                } else {
                                                                    i4 = ai.logo.generator.art.R.id.tvStyle;
                                                                }
                                                            } else {
                                                                i4 = ai.logo.generator.art.R.id.tvSeeAll;
                                                            }
                                                        } else {
                                                            i4 = ai.logo.generator.art.R.id.tvPromptTitle;
                                                        }
                                                    } else {
                                                        i4 = ai.logo.generator.art.R.id.seeAllRoot;
                                                    }
                                                } else {
                                                    i4 = ai.logo.generator.art.R.id.reAiStyle;
                                                }
                                            } else {
                                                i4 = ai.logo.generator.art.R.id.reAiExplore;
                                            }
                                        } else {
                                            i4 = ai.logo.generator.art.R.id.mainScroll;
                                        }
                                    } else {
                                        i4 = ai.logo.generator.art.R.id.imgTvClear;
                                    }
                                } else {
                                    i4 = ai.logo.generator.art.R.id.imgSetting;
                                }
                            } else {
                                i4 = ai.logo.generator.art.R.id.exportDialogRoot;
                            }
                        } else {
                            i4 = ai.logo.generator.art.R.id.edtRoot;
                        }
                    } else {
                        i4 = ai.logo.generator.art.R.id.editTextText;
                    }
                } else {
                    i4 = ai.logo.generator.art.R.id.constraintLayout;
                }
            } else {
                i4 = ai.logo.generator.art.R.id.btnPro;
            }
        } else {
            i4 = ai.logo.generator.art.R.id.btnGenerate;
        }
        // Reached from any failed lookup. getResourceName turns i4 into its full
        // package:type/entry name. For example, if mainScroll is missing, i4 is R.id.mainScroll
        // and the message ends with that id's name.
        String res = inflate.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }

}
