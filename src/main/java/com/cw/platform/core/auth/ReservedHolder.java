/*
 * Declares no fields or methods, so it holds no state or behavior.
 */
package com.cw.platform.core.auth;

public class ReservedHolder {
}
