/* Stand-in for the Lostip offer wall SDK (an ad service, not rebuilt): a user's points. */
package com.lostip.sdk.offerwalllibrary.entity;

public class Point {

	public int balance;
	public int total;
	public int used;
}
