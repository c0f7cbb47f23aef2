package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads AdRequest: it asks for nothing and uses no network. */
public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
