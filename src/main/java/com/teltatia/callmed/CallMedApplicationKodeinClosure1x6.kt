package com.teltatia.callmed

import com.teltatia.callmed.repository.CallMedRepositoryImpl
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x6 : (NoArgSimpleBindingKodein<Any?>) -> CallMedRepositoryImpl {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): CallMedRepositoryImpl {
        return CallMedRepositoryImpl(receiver.instance(), receiver.instance(), receiver.instance())
    }
}
