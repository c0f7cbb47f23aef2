package org.anddev.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's RatioResolutionPolicy: the surface takes the largest area of its ratio that fits. */
public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
		this.mRatio = pWidthRatio / pHeightRatio;
	}

	public int[] measure(final int pWidth, final int pHeight) {
		if(pWidth > pHeight * this.mRatio) {
			return new int[] {Math.round(pHeight * this.mRatio), pHeight};
		}
		return new int[] {pWidth, Math.round(pWidth / this.mRatio)};
	}
}
