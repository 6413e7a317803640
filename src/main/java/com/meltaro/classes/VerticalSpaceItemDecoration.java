/*
 * Adds a fixed gap under every RecyclerView item through item offsets.
 */
package com.meltaro.classes;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given number of pixels below each row.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
	private final int verticalSpaceHeight;

	public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
		this.verticalSpaceHeight = verticalSpaceHeight;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Only the bottom is set, so the last item also gets the gap and the other sides keep
		// their values.
		outRect.bottom = verticalSpaceHeight;
	}
}
