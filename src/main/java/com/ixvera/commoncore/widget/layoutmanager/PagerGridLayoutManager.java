/*
 * Arranges adapter items into pages of rows × columns placed end to end along one axis, with a
 * single pixel scroll offset as the shared state. onLayoutChildren and scrollBy clamp that offset
 * and call fill, which lays out only the pages overlapping the viewport. notifyPages reports the
 * page count and the nearest page to the listener. PagerGridSnapHelper reads getOffset,
 * getPageSize, pageOffsetOf and getNearestPage to settle on page starts.
 */
package com.ixvera.commoncore.widget.layoutmanager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out in pages of rows × columns, filled row by row, and scrolls page after page along
 * the orientation (HORIZONTAL or VERTICAL). When the RecyclerView's height is not fixed, a row is
 * as tall as the first item. The PageListener hears the page count and, once scrolling stops, the
 * page shown; PagerGridSnapHelper makes scrolling settle on whole pages.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    /**
     * rows and columns must be positive: getItemsPerPage divides by their product and fill divides
     * by columns.
     */
    private final int rows;
    private final int columns;
    private final int orientation;
    /**
     * Pixels scrolled from the start of page 0 along the orientation, kept between 0 and
     * maxOffset().
     */
    private int offset;
    /**
     * The row height taken from the first item when the height is not fixed.
     */
    private int wrapItemHeight;
    /**
     * Both start at -1, which no real count or index can equal, so the first notifyPages always
     * reports.
     */
    private int lastPageCount = -1;
    private int lastPageIndex = -1;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /**
     * A RecyclerView whose height follows its items is as tall as all rows of a page.
     */
    @Override
    public void setMeasuredDimension(Rect childrenBounds, int widthSpec, int heightSpec) {
        // Only after a fill has taken the row height from an item: the height becomes a full page,
        // e.g. 2 rows of 80px give 160px, even when the last page is partly empty.
        if (wrapItemHeight > 0 && !childrenBounds.isEmpty()) {
            childrenBounds.bottom = childrenBounds.top + rows * wrapItemHeight;
        }
        super.setMeasuredDimension(childrenBounds, widthSpec, heightSpec);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every view is recycled and the offset goes back to the start.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
        } else {
            // Clamping here keeps the offset valid after items are removed or the size changes;
            // with three 600px pages, an offset of 2000 becomes 1200.
            offset = Math.max(0, Math.min(offset, maxOffset()));
            fill(recycler);
        }
        // Pre-layout and measuring passes are skipped so the listener hears only about the final
        // layout.
        if (!state.isPreLayout() && !state.isMeasuring()) {
            notifyPages();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The selected page is reported when scrolling settles, not during a drag.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPages();
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // signum gives -1, 0 or 1, pointing from the current offset toward the start of the
        // target's page; 0 means it is already there.
        float direction = Math.signum(pageOffsetOf(targetPosition) - offset);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getItemCount() == 0) {
            return 0;
        }
        // Consumption is clamped to the edges: at offset 1100 with max 1200, a delta of 300 moves
        // 100 and returns 100, which tells RecyclerView that the edge was reached.
        int newOffset = Math.max(0, Math.min(offset + delta, maxOffset()));
        int consumed = newOffset - offset;
        offset = newOffset;
        fill(recycler);
        return consumed;
    }

    /**
     * Lays out the items of every page that overlaps the visible area and recycles the rest.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every view is scrapped first; those not picked up again for the visible pages are
        // recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int pageSize = getPageSize();
        // The content width is split evenly between columns; the pixels left over by the integer
        // division stay unused.
        int itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        // An exact height splits evenly between rows; otherwise the 0 here means the first
        // measured item sets the row height.
        int itemHeight = getHeightMode() == View.MeasureSpec.EXACTLY
                ? (getHeight() - getPaddingTop() - getPaddingBottom()) / rows : 0;
        if (pageSize > 0 && itemWidth > 0) {
            // Visible pages run from offset / pageSize to the page holding the last visible pixel,
            // capped at the last page: pageSize 600 and offset 900 give pages 1 to 2, offset 1200
            // gives only page 2.
            int lastPage = Math.min(getPageCount() - 1, (offset + pageSize - 1) / pageSize);
            for (int page = offset / pageSize; page <= lastPage; page++) {
                // The last page may hold fewer than rows × columns items.
                int end = Math.min(getItemCount(), (page + 1) * getItemsPerPage());
                for (int position = page * getItemsPerPage(); position < end; position++) {
                    View child = recycler.getViewForPosition(position);
                    addView(child);
                    measureItem(child, itemWidth, itemHeight);
                    // The first item's height is used for every other row in this pass and is kept
                    // for setMeasuredDimension.
                    if (itemHeight == 0) {
                        itemHeight = getDecoratedMeasuredHeight(child);
                        wrapItemHeight = itemHeight;
                    }
                    // Row-major cell inside the page: in a 2×3 grid, position 8 is on page 1 at
                    // index 2, which is row 0, column 2.
                    int index = position % getItemsPerPage();
                    int left = getPaddingLeft() + (index % columns) * itemWidth;
                    int top = getPaddingTop() + (index / columns) * itemHeight;
                    if (orientation == HORIZONTAL) {
                        // The whole page moves by its start minus the offset along the scroll
                        // axis.
                        left += page * pageSize - offset;
                    } else {
                        top += page * pageSize - offset;
                    }
                    layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);
                }
            }
        }
        // The scrap list is copied, because recycleView removes entries from it during the loop.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void measureItem(View child, int width, int height) {
        // Decoration insets are subtracted so that each item, once decorated, fills exactly one
        // cell.
        Rect insets = new Rect();
        calculateItemDecorationsForChild(child, insets);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, width - insets.left - insets.right), View.MeasureSpec.EXACTLY);
        int heightSpec = height > 0
                ? View.MeasureSpec.makeMeasureSpec(Math.max(0, height - insets.top - insets.bottom), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
    }

    private void notifyPages() {
        if (pageListener == null) {
            return;
        }
        // The count is reported only when it changes; the index only when pages exist and it
        // differs from the last one sent.
        int pageCount = getPageCount();
        if (pageCount != lastPageCount) {
            lastPageCount = pageCount;
            pageListener.onPageSizeChanged(pageCount);
        }
        int pageIndex = getNearestPage();
        if (pageCount > 0 && pageIndex != lastPageIndex) {
            lastPageIndex = pageIndex;
            pageListener.onPageSelect(pageIndex);
        }
    }

    private int maxOffset() {
        // The start of the last page: three 600px pages give 1200, and zero or one page gives 0.
        return Math.max(0, (getPageCount() - 1) * getPageSize());
    }

    int getPageSize() {
        return orientation == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int getItemsPerPage() {
        return rows * columns;
    }

    int getPageCount() {
        // Ceiling division: 7 items at 6 per page give 2 pages.
        return (getItemCount() + getItemsPerPage() - 1) / getItemsPerPage();
    }

    int getOffset() {
        return offset;
    }

    /**
     * The scroll offset at which the page holding position starts.
     */
    int pageOffsetOf(int position) {
        // The page number times the page size: in a 2×3 grid with 600px pages, position 8 gives
        // 600.
        return position / getItemsPerPage() * getPageSize();
    }

    /**
     * The page whose start is nearest to the current offset.
     */
    int getNearestPage() {
        int pageSize = getPageSize();
        // Rounds to the nearest page start: with 600px pages, offset 290 gives page 0 and offset
        // 300 gives page 1.
        return pageSize <= 0 ? 0 : (offset + pageSize / 2) / pageSize;
    }

    public interface PageListener {
        /**
         * Receives the page count, not a size in pixels.
         */
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
