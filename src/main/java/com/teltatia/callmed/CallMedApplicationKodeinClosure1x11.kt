package com.teltatia.callmed

import com.teltatia.callmed.ui.order.NewOrderVMFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x11 : (NoArgSimpleBindingKodein<Any?>) -> NewOrderVMFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): NewOrderVMFactory {
        return NewOrderVMFactory(receiver.instance())
    }
}
