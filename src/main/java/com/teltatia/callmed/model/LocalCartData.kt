/*
 * Room entity for table localCartData whose only column, itemId, is assigned by Room when a row is
 * inserted with 0.
 */
package com.teltatia.callmed.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "localCartData")
data class LocalCartData (
    @PrimaryKey(autoGenerate = true)
    val itemId: Int
)
