/*
 * Draws the theme's list divider after each visible RecyclerView child and reserves room for it.
 * The constructor reads the drawable and then calls setOrientation to fix the direction. onDraw
 * and getItemOffsets both branch on that orientation: a vertical list gets dividers below each
 * item, a horizontal list gets them to the right. The space reserved per item equals the
 * drawable's intrinsic size used when drawing.
 */
package edu.dorledex.nsparc.mdes.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A DividerItemDecoration for RecyclerView
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LIST = RecyclerView.HORIZONTAL;
    public static final int VERTICAL_LIST = RecyclerView.VERTICAL;
    private static final int[] ATTRS = {android.R.attr.listDivider};    /* The list of divider attributes */
    private Drawable mDivider;                  /* The divider Drawable being used */
    private int mOrientation;                   /* The divider orientation */

    /**
     * Creates a new DividerItemDecoration instance
     *
     * @param context The Context
     */
    public DividerItemDecoration(final Context context, final int orientation) {
        // Index 0 refers to the single listDivider entry in ATTRS. The drawable is read before
        // recycle, since a recycled TypedArray must not be used.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(final int orientation) {
        // Any value other than the two RecyclerView constants throws, so onDraw's else branch only
        // ever sees HORIZONTAL_LIST.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.mOrientation = orientation;
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent) {
        if (this.mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(final Canvas c, final RecyclerView parent) {
        // Every divider spans the list's inner width, from the left padding to the width minus the
        // right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // The divider sits just past the child's bottom margin. For example, a child ending at
            // 200 px with a 4 px margin and a 2 px tall divider gets bounds top 204, bottom 206.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + this.mDivider.getIntrinsicHeight();

            this.mDivider.setBounds(left, top, right, bottom);
            this.mDivider.draw(c);
        }
    }

    public void drawHorizontal(final Canvas c, final RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // This mirrors drawVertical: the divider starts after the child's right margin, is as
            // wide as the drawable, and spans the padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + this.mDivider.getIntrinsicWidth();

            this.mDivider.setBounds(left, top, right, bottom);
            this.mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(final Rect outRect, final int itemPosition,
                               final RecyclerView parent) {
        // itemPosition is not checked, so the last item also gets trailing space.
        if (this.mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, this.mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, this.mDivider.getIntrinsicWidth(), 0);
        }
    }
}
