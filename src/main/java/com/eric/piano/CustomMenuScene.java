package com.eric.piano;

import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;

/**
 * A menu whose items are filed by key and laid out in rows: add puts an item in the current row,
 * br ends the row. CustomMenuAnimator places the rows.
 */
public class CustomMenuScene extends MenuScene {
	public HashMap<String, IMenuItem> mItems = new HashMap<String, IMenuItem>();
	public ArrayList<ArrayList<IMenuItem>> mRows = new ArrayList<ArrayList<IMenuItem>>();
	private ArrayList<IMenuItem> mRow = new ArrayList<IMenuItem>();

	public CustomMenuScene(final Camera pCamera) {
		super(pCamera);
	}

	public CustomMenuScene add(final String pKey, final IMenuItem pMenuItem) {
		this.addMenuItem(pMenuItem);
		this.mItems.put(pKey, pMenuItem);
		this.mRow.add(pMenuItem);
		return this;
	}

	public CustomMenuScene br() {
		this.mRows.add(this.mRow);
		this.mRow = new ArrayList<IMenuItem>();
		return this;
	}
}
