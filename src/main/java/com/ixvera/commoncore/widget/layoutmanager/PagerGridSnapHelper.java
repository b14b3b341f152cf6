/*
 * Settles a RecyclerView laid out by PagerGridLayoutManager on page starts, using the manager's
 * offset and page size; each method casts to that manager, so it works with no other. After a drag
 * the first item of the nearest page is the snap target; a fling picks the current page or the
 * next one.
 */
package com.ixvera.commoncore.widget.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a RecyclerView laid out by PagerGridLayoutManager settle on whole pages: after a drag on
 * the nearest page, after a fling on the next or the previous one.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        // Distance from the current offset to the start of the target view's page: offset 700 and
        // page start 600 give -100, scrolling back.
        int distance = manager.pageOffsetOf(manager.getPosition(targetView)) - manager.getOffset();
        return manager.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        return manager.findViewByPosition(manager.getNearestPage() * manager.getItemsPerPage());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageSize = manager.getPageSize();
        if (pageSize <= 0 || manager.getPageCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        // The current page is the one that starts at or before the offset. A positive velocity
        // moves to the next page, capped at the last; zero or negative stays, so offset 700 with
        // 600px pages goes to page 2 forward or page 1 back.
        int page = manager.getOffset() / pageSize;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        if (velocity > 0) {
            page = Math.min(page + 1, manager.getPageCount() - 1);
        }
        return page * manager.getItemsPerPage();
    }
}
