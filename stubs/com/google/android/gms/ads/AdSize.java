// Stand-in for Google Mobile Ads (not served by the registries here): no ad service, only the
// members this app calls.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Fixed 50 dp; the real one varies by screen.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);
	public static final AdSize LARGE_BANNER = new AdSize(100);

	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
