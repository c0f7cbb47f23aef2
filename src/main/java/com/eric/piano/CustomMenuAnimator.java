/*
 * Reads the rows that CustomMenuScene's add and br build, sums their heights to centre the block,
 * then writes each item's position row by row. Only rows closed by br are in mRows, so items added
 * after the last br get no position here.
 */
package com.eric.piano;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.animator.IMenuAnimator;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;

/**
 * Places the rows of a CustomMenuScene centred on the camera, one under the other, with the
 * items of a row side by side. Items and rows stand mSpacing apart.
 */
public class CustomMenuAnimator implements IMenuAnimator {
	private final float mSpacing;

	public CustomMenuAnimator(final float pSpacing) {
		this.mSpacing = pSpacing;
	}

	@Override
	public void buildAnimations(final MenuScene pMenuScene, final float pCameraWidth, final float pCameraHeight) {
		// The cast needs pMenuScene to be a CustomMenuScene, or it throws ClassCastException.
		final ArrayList<ArrayList<IMenuItem>> rows = ((CustomMenuScene) pMenuScene).mRows;
		// Starting at minus one spacing leaves n−1 gaps for n rows: two rows 50 high with spacing
		// 10 give −10 + 60 + 60 = 110.
		float totalHeight = -this.mSpacing;
		for(final ArrayList<IMenuItem> row : rows) {
			totalHeight += rowHeight(row) + this.mSpacing;
		}
		float y = (pCameraHeight - totalHeight) / 2;
		for(final ArrayList<IMenuItem> row : rows) {
			float rowWidth = -this.mSpacing;
			for(final IMenuItem item : row) {
				rowWidth += item.getWidth() + this.mSpacing;
			}
			float x = (pCameraWidth - rowWidth) / 2;
			final float height = rowHeight(row);
			for(final IMenuItem item : row) {
				// Items are centred vertically in their row: a 40-high item in a 64-high row
				// starts 12 below the row's top.
				item.setPosition(x, y + (height - item.getHeight()) / 2);
				x += item.getWidth() + this.mSpacing;
			}
			y += height + this.mSpacing;
		}
	}

	private static float rowHeight(final ArrayList<IMenuItem> pRow) {
		float height = 0;
		for(final IMenuItem item : pRow) {
			height = Math.max(height, item.getHeight());
		}
		return height;
	}
}
