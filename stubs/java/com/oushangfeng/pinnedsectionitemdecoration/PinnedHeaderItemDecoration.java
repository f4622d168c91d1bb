// Stand-in for PinnedHeaderItemDecoration (com.oushangfeng.pinnedsectionitemdecoration,
// oubowu/PinnedSectionItemDecoration): draws the section header of the first visible item pinned
// at the top of the list, pushed up by the next header as it arrives.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int[] headerTypes;
    private RecyclerView.ViewHolder header;

    private PinnedHeaderItemDecoration(Builder builder) {
        headerTypes = builder.types;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        while (position >= 0 && !isHeader(adapter, position)) position--;
        if (position < 0) return;
        int type = adapter.getItemViewType(position);
        if (header == null || header.getItemViewType() != type) header = adapter.createViewHolder(parent, type);
        // Bound on every pass, so the pinned copy follows changes to the list's data.
        adapter.bindViewHolder(header, position);
        View view = header.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int top = parent.getPaddingTop();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && isHeader(adapter, childPosition)) {
                top = Math.min(top, child.getTop() - view.getHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), top);
        view.draw(c);
        c.restore();
    }

    private boolean isHeader(RecyclerView.Adapter adapter, int position) {
        int type = adapter.getItemViewType(position);
        for (int headerType : headerTypes) if (headerType == type) return true;
        return false;
    }

    public static class Builder {
        private final int[] types;

        public Builder(int... types) {
            this.types = types;
        }

        /** The pinned header has no click listener here, so either way taps fall to the list. */
        public Builder disableHeaderClick(boolean disableHeaderClick) {
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
