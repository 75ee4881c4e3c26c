package com.teltatia.callmed

import com.teltatia.callmed.network.data.main.CallMedDataSourceImpl
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x5 : (NoArgSimpleBindingKodein<Any?>) -> CallMedDataSourceImpl {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): CallMedDataSourceImpl {
        return CallMedDataSourceImpl(receiver.instance())
    }
}
