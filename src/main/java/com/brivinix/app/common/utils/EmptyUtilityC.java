package com.brivinix.app.common.utils;

/**
 * 空类
 */
public final class EmptyUtilityC {
}
