/*
 * Data holder for a category's nullable id, url, title, badge and action.
 */
package com.brivinix.app.home.bean

data class Category(val id: String?, val url: String?, val title: String?, val badge: String?, val action: String?)
