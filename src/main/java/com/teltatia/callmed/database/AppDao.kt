/*
 * Data access for the local cart table: the list query returns LiveData that re-emits whenever the
 * table changes, while inserts and deletes block the calling thread.
 */
package com.teltatia.callmed.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.teltatia.callmed.model.LocalCartData

@Dao
interface AppDao {

    @Query("select * from localcartdata")
    fun getLocalCartList(): LiveData<List<LocalCartData>>

    @Insert
    fun addItemToLocalCart(localCartData: LocalCartData)

    @Query("delete from localcartdata where itemId = :itemID")
    fun removeItemFromLocalCart(itemID: Int)

    @Query("delete from localcartdata")
    fun clearLocalCartData()
}
