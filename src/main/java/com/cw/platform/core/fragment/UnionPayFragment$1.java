/*
 * Posted from shouldOverrideUrlLoading: reports the payment, then closes the page, so the result
 * is set first.
 */
package com.cw.platform.core.fragment;

class UnionPayFragment$1 implements Runnable {
    final UnionPayFragment fragment;

    UnionPayFragment$1(UnionPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.handlePayResult();
        this.fragment.finishPage();
    }
}
