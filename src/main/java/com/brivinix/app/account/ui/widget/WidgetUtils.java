/*
 * Declares an empty final class with no fields or methods.
 */
package com.brivinix.app.account.ui.widget;

public final class WidgetUtils {
}
