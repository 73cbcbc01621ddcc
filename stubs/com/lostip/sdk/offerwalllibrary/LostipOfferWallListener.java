/* Stand-in for the Lostip offer wall SDK (an ad service, not rebuilt): the answer of one call. */
package com.lostip.sdk.offerwalllibrary;

public interface LostipOfferWallListener<T> {

	void onSucceed(T result);

	void onError(int errorCode, String errorMsg);
}
