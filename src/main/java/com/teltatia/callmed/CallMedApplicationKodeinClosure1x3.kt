package com.teltatia.callmed

import com.teltatia.callmed.database.AppDao
import com.teltatia.callmed.database.AppDatabase
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x3 : (NoArgSimpleBindingKodein<Any?>) -> AppDao {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): AppDao {
        return receiver.instance<AppDatabase>().appDao()
    }
}
