package com.brivinix.app.framework.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event_track")
data class TrackEventEntity(@PrimaryKey(autoGenerate = true) var id: Long = 0L, @ColumnInfo var data: String?,
                            @ColumnInfo var createTime: Long = 0L,
                            @ColumnInfo var instant: Int = 0)
