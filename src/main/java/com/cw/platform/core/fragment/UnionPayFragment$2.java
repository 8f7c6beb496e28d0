/*
 * Posted from onPageStarted once loading stops: reports the payment before the page closes.
 */
package com.cw.platform.core.fragment;

class UnionPayFragment$2 implements Runnable {
    final UnionPayFragment fragment;

    UnionPayFragment$2(UnionPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.handlePayResult();
        this.fragment.finishPage();
    }
}
