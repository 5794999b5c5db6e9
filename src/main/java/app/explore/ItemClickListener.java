/*
 * Handles a tap on one TemplateAdapter row, keeping the adapter, the row position from bind time,
 * and a kind that matches the adapter's view type. Every kind except 0 first makes the row the
 * selected one. Then each kind passes the row item's prompt to the adapter's listener.
 */
package app.explore;

import ai.logo.generator.art.datamodel.NewAIModel;

import android.view.View;

import app.handlers.MainActivityObserver;

import app.checks.NullChecks;

import recycler.BaseAdapter;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final BaseAdapter owner;
    public final int position;

    public ItemClickListener(BaseAdapter owner, int position, int i) {
        this.kind = i;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is fixed when the listener is created at bind time. setItems and
        // setSelectedPosition rebind every row, which installs fresh listeners.
        int i = this.position;
        BaseAdapter adapter = this.owner;
        switch (this.kind) {
            case 0:
                TemplateAdapter templateAdapter = (TemplateAdapter) adapter;
                NullChecks.checkParameter("this$0", templateAdapter);
                TemplateListener templateListener = templateAdapter.listener;
                // With no listener set, or on a row left from a longer list before the next layout,
                // the click does nothing beyond any selection update.
                if (templateListener != null && templateAdapter.isValidPosition(i, templateAdapter.items.size())) {
                    // The stored listener is cast to MainActivityObserver, so the listener set on
                    // the adapter must be of that class.
                    String prompt = ((NewAIModel) templateAdapter.items.get(i)).getPrompt();
                    ((MainActivityObserver) templateListener).onTemplateClicked(prompt);
                    return;
                }
                return;
            case 1:
                TemplateAdapter templateAdapter2 = (TemplateAdapter) adapter;
                NullChecks.checkParameter("this$0", templateAdapter2);
                // Selection comes first: it updates the shared ProductIds.selectedIndex and
                // rebinds all rows, so the border has moved before the listener reacts.
                templateAdapter2.setSelectedPosition(i);
                TemplateListener templateListener2 = templateAdapter2.listener;
                if (templateListener2 != null && templateAdapter2.isValidPosition(i, templateAdapter2.items.size())) {
                    String prompt2 = ((NewAIModel) templateAdapter2.items.get(i)).getPrompt();
                    ((MainActivityObserver) templateListener2).onTemplateClicked(prompt2);
                    return;
                }
                return;
            default:
                TemplateAdapter templateAdapter3 = (TemplateAdapter) adapter;
                NullChecks.checkParameter("this$0", templateAdapter3);
                templateAdapter3.setSelectedPosition(i);
                TemplateListener templateListener3 = templateAdapter3.listener;
                if (templateListener3 != null && templateAdapter3.isValidPosition(i, templateAdapter3.items.size())) {
                    String prompt3 = ((NewAIModel) templateAdapter3.items.get(i)).getPrompt();
                    ((MainActivityObserver) templateListener3).onTemplateClicked(prompt3);
                    return;
                }
                return;
        }
    }
}
