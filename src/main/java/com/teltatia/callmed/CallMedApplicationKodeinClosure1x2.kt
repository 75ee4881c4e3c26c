package com.teltatia.callmed

import com.teltatia.callmed.database.AppDatabase
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x2 : (NoArgSimpleBindingKodein<Any?>) -> AppDatabase {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): AppDatabase {
        return AppDatabase(receiver.instance())
    }
}
