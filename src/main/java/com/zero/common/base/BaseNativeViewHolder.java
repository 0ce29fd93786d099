/*
 * Empty base for the class getNativeViewHolderClass may return.
 */
package com.zero.common.base;

public abstract class BaseNativeViewHolder {
}
