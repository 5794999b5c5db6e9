/*
 * Drives three template lists from one adapter class, picked by viewType: 0 shows explore cards, 1
 * shows style cards built from template_ai_item, and any other value shows alternate style cards.
 * setItems replaces the list and rebinds everything. onBindViewHolder checks each position is in
 * range and attaches an ItemClickListener whose kind matches the view type. It also shows the
 * border only on the row equal to the static ProductIds.selectedIndex and passes a thumbnail URL
 * built from the item's title to ThumbnailLoader. Because that index is static, every style
 * adapter highlights the same position.
 */
package app.explore;

import ai.logo.generator.art.R;
import ai.logo.generator.art.datamodel.NewAIModel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ProductIds;
import app.handlers.MainActivityObserver;

import viewlookup.ViewLookup;

import app.checks.NullChecks;
import app.common.ThumbnailLoader;

import com.google.android.material.card.MaterialCardView;

import databinding.ExploreItemBinding;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

import app.views.ViewUtils;

public final class TemplateAdapter extends BaseAdapter {

    /**
     * Fixed at construction. Every switch below branches on it, and it also picks the holder class
     * and the ItemClickListener kind.
     */
    public final int viewType;
    /**
     * setItems copies the caller's list into this one, so later changes to the caller's list are
     * not seen here.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Stays null until setListener is called.
     */
    public TemplateListener listener;
    /**
     * Item count at the last getItemCount call.
     */
    public int cachedCount;

    public TemplateAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        switch (this.viewType) {
            case 0:
                // The real size, so an empty list reports 0 and rows of an earlier list do not
                // stay on screen.
                this.cachedCount = arrayList.size();
                return this.cachedCount;
            case 1:
                this.cachedCount = arrayList.size();
                return this.cachedCount;
            default:
                this.cachedCount = arrayList.size();
                return this.cachedCount;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ArrayList arrayList = this.items;
        switch (this.viewType) {
            case 0:
                ExploreViewHolder exploreViewHolder = (ExploreViewHolder) baseViewHolder;
                // A position out of range leaves the holder as it was, with no new click listener
                // or image.
                if (isValidPosition(i, arrayList.size())) {
                    exploreViewHolder.card.setOnClickListener(new ItemClickListener(this, i, 0));
                    // The thumbnail name is the item's title plus .png, and it is passed with the
                    // row's image view to ThumbnailLoader.load.
                    String a = "https://cdn.example/logos/Explore/Thumbnails/" + ((NewAIModel) arrayList.get(i)).getTitle() + ".png";
                    ThumbnailLoader.load(exploreViewHolder.image, a);
                    return;
                }
                return;
            case 1:
                StyleViewHolder styleViewHolder = (StyleViewHolder) baseViewHolder;
                if (isValidPosition(i, arrayList.size())) {
                    styleViewHolder.card.setOnClickListener(new ItemClickListener(this, i, 1));
                    // Only the row whose position equals ProductIds.selectedIndex gets a visible
                    // border. With selectedIndex 2, row 2 shows it and rows 0, 1 and 3 hide it, so
                    // a recycled holder never keeps an old border.
                    int i2 = ProductIds.selectedIndex;
                    boolean z = true;
                    if (i2 != i) {
                        z = false;
                    }
                    if (z) {
                        ViewUtils.show(styleViewHolder.border);
                    } else {
                        ViewUtils.hide(styleViewHolder.border);
                    }
                    String a2 = "https://cdn.example/logos/Styles/Thumbnails/" + ((NewAIModel) arrayList.get(i)).getTitle() + ".png";
                    ThumbnailLoader.load(styleViewHolder.image, a2);
                    return;
                }
                return;
            default:
                AltStyleViewHolder altStyleViewHolder = (AltStyleViewHolder) baseViewHolder;
                if (isValidPosition(i, arrayList.size())) {
                    altStyleViewHolder.card.setOnClickListener(new ItemClickListener(this, i, 2));
                    int i3 = ProductIds.selectedIndex;
                    boolean z2 = true;
                    if (i3 != i) {
                        z2 = false;
                    }
                    if (z2) {
                        ViewUtils.show(altStyleViewHolder.border);
                    } else {
                        ViewUtils.hide(altStyleViewHolder.border);
                    }
                    // Alternate style rows load from the same styles thumbnail folder as view type
                    // 1.
                    String a3 = "https://cdn.example/logos/Styles/Thumbnails/" + ((NewAIModel) arrayList.get(i)).getTitle() + ".png";
                    ThumbnailLoader.load(altStyleViewHolder.image, a3);
                    return;
                }
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        switch (this.viewType) {
            case 0:
                NullChecks.checkParameter("parent", recyclerView);
                ExploreItemBinding exploreItemBinding = ExploreItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new ExploreViewHolder(exploreItemBinding);
            case 1:
                NullChecks.checkParameter("parent", recyclerView);
                // View type 1 inflates template_ai_item by hand without attaching it to the
                // parent, then looks up the border and the image inside it.
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.template_ai_item, recyclerView, false);
                MaterialCardView materialCardView2 = (MaterialCardView) inflate2;
                // i3 holds the id currently being looked up, so the exception names the first
                // missing view. If placeBoarder is found but placeHolder is absent, the message
                // names placeHolder.
                int i3 = R.id.placeBoarder;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findChildView(inflate2, R.id.placeBoarder);
                if (constraintLayout2 != null) {
                    i3 = R.id.placeHolder;
                    ImageView imageView2 = (ImageView) ViewLookup.findChildView(inflate2, R.id.placeHolder);
                    if (imageView2 != null) {
                        ExploreItemBinding exploreItemBinding2 = new ExploreItemBinding(materialCardView2, materialCardView2, constraintLayout2, imageView2, 1);
                        return new StyleViewHolder(exploreItemBinding2);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            default:
                NullChecks.checkParameter("parent", recyclerView);
                ExploreItemBinding exploreItemBinding3 = ExploreItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new AltStyleViewHolder(exploreItemBinding3);
        }
    }

    /**
     * Accepts any i below i2 except -1. With i2 = 3, positions 0 to 2 pass, while 3 and -1 fail.
     */
    public final boolean isValidPosition(int i, int i2) {
        switch (this.viewType) {
            case 0:
                if (i >= i2 || i == -1) {
                    return false;
                }
                return true;
            case 1:
                if (i >= i2 || i == -1) {
                    return false;
                }
                return true;
            default:
                if (i >= i2 || i == -1) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Every view type stores the observer the same way. Passing null stops click forwarding.
     */
    public final void setListener(MainActivityObserver mainActivityObserver) {
        switch (this.viewType) {
            case 0:
                this.listener = mainActivityObserver;
                return;
            case 1:
                this.listener = mainActivityObserver;
                return;
            default:
                this.listener = mainActivityObserver;
                return;
        }
    }

    /**
     * Clears the list, copies the new items in, then asks RecyclerView to rebind every row. An
     * empty list leaves zero rows.
     */
    public final void setItems(List list) {
        ArrayList arrayList = this.items;
        switch (this.viewType) {
            case 0:
                arrayList.clear();
                arrayList.addAll(list);
                notifyDataSetChanged();
                return;
            case 1:
                arrayList.clear();
                arrayList.addAll(list);
                notifyDataSetChanged();
                return;
            default:
                arrayList.clear();
                arrayList.addAll(list);
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Writes the static ProductIds.selectedIndex, which every adapter instance reads at bind time,
     * then rebinds all rows so the old border hides and the new one shows. View type 0 takes the
     * default branch and stores the index too.
     */
    public final void setSelectedPosition(int i) {
        switch (this.viewType) {
            case 1:
                ProductIds.selectedIndex = i;
                notifyDataSetChanged();
                return;
            default:
                ProductIds.selectedIndex = i;
                notifyDataSetChanged();
                return;
        }
    }
}
