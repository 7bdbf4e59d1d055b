/*
 * Room row for t_cache, keyed by a string cacheId, with optional content and username plus
 * creation and update timestamps.
 */
package com.brivinix.app.framework.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "t_cache", indices = [Index("cacheId")])
data class CacheEntity(@PrimaryKey val cacheId: String,
                       var content: String?,
                       val username: String?,
                       var createTime: Long,
                       var updateTime: Long){}
