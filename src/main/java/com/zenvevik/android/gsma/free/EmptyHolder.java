/*
 * Declares a final class with no fields, methods or behavior.
 */
package com.zenvevik.android.gsma.free;

public final class EmptyHolder {
}
