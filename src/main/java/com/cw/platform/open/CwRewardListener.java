/*
 * Callback that CwSdk's reward checks pass on, with a completion method and a failure method
 * carrying a message.
 */
package com.cw.platform.open;

public interface CwRewardListener {

	void onCompleted();

	void onFail(String msg);
}
