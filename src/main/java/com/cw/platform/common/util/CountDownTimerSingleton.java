/*
 * Gives one shared CountDownTimer2 for the process, created on the first getInstance under a class
 * lock; the private constructor allows no other instances.
 */
package com.cw.platform.common.util;

public class CountDownTimerSingleton extends CountDownTimer2 {

    private static CountDownTimerSingleton instance;

    private CountDownTimerSingleton() {

    }

    public static CountDownTimerSingleton getInstance() {
        if (instance == null) {
            synchronized (CountDownTimerSingleton.class) {
                if (instance == null) {
                    instance = new CountDownTimerSingleton();
                }
            }
        }
        return instance;
    }
}
