package com.teltatia.callmed

import com.teltatia.callmed.ui.SharedVMFactory

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x9 : (NoArgSimpleBindingKodein<*>) -> SharedVMFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SharedVMFactory {
        return SharedVMFactory(receiver.instance())
    }

}
