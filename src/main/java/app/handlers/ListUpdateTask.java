/*
 * Delivers a parsed NewAIModel list to the main activity's adapters; GenerateTask mode 2 posts one
 * per JSON source.
 */
package app.handlers;

import ai.logo.generator.art.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.checks.NullChecks;

public final class ListUpdateTask implements Runnable {
    public final List items;
    public final MainActivity activity;
    /**
     * 0 fills the style and see-all adapters; any other value fills only the explore adapter.
     */
    public final int mode;

    public ListUpdateTask(MainActivity mainActivity, ArrayList arrayList, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.items = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = mode;
        MainActivity mainActivity = this.activity;
        List list = this.items;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_FLAG;
                NullChecks.checkParameter("this$0", mainActivity);
                NullChecks.checkParameter("$newDataList", list);
                // Both adapters receive the same list instance, so the see-all panel lists the
                // same styles as the main row.
                mainActivity.styleAdapter.setItems(list);
                mainActivity.seeAllAdapter.setItems(list);
                return;
            default:
                int i3 = MainActivity.DEFAULT_FLAG;
                NullChecks.checkParameter("this$0", mainActivity);
                NullChecks.checkParameter("$newDataList", list);
                mainActivity.exploreAdapter.setItems(list);
                return;
        }
    }
}
