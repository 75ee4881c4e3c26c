package com.teltatia.callmed

import com.teltatia.callmed.network.CallMedApiService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x4 : (NoArgSimpleBindingKodein<Any?>) -> CallMedApiService {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): CallMedApiService {
        return CallMedApiService(receiver.instance())
    }
}
