/*
 * Stand-in for the UMP SDK's FormError; the stand-in never fails, so none is made.
 */
package com.google.android.ump;

public final class FormError {

    private FormError() {
    }
}
