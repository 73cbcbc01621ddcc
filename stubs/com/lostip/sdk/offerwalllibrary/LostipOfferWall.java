/*
 * Stand-in for the Lostip offer wall SDK and its points server (an ad service, not rebuilt).
 * Points live in memory; award(int) stands for the server crediting an app that the user activated.
 */
package com.lostip.sdk.offerwalllibrary;

import android.content.Context;

import com.lostip.sdk.offerwalllibrary.entity.Point;

public class LostipOfferWall {

	private static final Point point = new Point();
	private static LostipOfferWallListener<Void> closeListener;
	private static LostipOfferWallListener<Point> activatedListener;

	public static void setOnCloseListener(LostipOfferWallListener<Void> listener) {
		closeListener = listener;
	}

	public static void setOnActivatedListener(LostipOfferWallListener<Point> listener) {
		activatedListener = listener;
	}

	public static void open(Context context, LostipOfferWallListener<Void> listener) {
		listener.onSucceed(null);
	}

	public static void close(Context context) {
		closeListener.onSucceed(null);
	}

	public static void getPoint(LostipOfferWallListener<Point> listener) {
		listener.onSucceed(point);
	}

	public static void usePoint(int amount, String reason, LostipOfferWallListener<Point> listener) {
		if (amount > point.balance) {
			listener.onError(1, "balance " + point.balance + " is short of " + amount);
			return;
		}
		point.balance -= amount;
		point.used += amount;
		listener.onSucceed(point);
	}

	public static void award(int amount) {
		point.balance += amount;
		point.total += amount;
		activatedListener.onSucceed(point);
	}
}
