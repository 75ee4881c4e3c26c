package com.teltatia.callmed

import com.teltatia.callmed.ui.order.UpdatePasswordVMFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x18 : (NoArgSimpleBindingKodein<Any?>) -> UpdatePasswordVMFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): UpdatePasswordVMFactory {
        return UpdatePasswordVMFactory(receiver.instance())
    }
}
