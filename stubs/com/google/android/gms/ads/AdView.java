package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Google Mobile Ads AdView: an empty view of the banner's size; it loads no ad and uses no network. */
public class AdView extends View {
	private AdSize mAdSize = AdSize.FULL_BANNER;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}

	public void destroy() {
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final float density = this.getResources().getDisplayMetrics().density;
		this.setMeasuredDimension(resolveSize(Math.round(this.mAdSize.getWidth() * density), pWidthMeasureSpec), resolveSize(Math.round(this.mAdSize.getHeight() * density), pHeightMeasureSpec));
	}
}
