package com.teltatia.callmed

import com.teltatia.callmed.ui.user.register.RegisterVMFactory

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x7: (NoArgSimpleBindingKodein<*>) -> RegisterVMFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): RegisterVMFactory {
        return RegisterVMFactory(receiver.instance())
    }

}
