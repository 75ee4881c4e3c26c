package com.teltatia.callmed

import com.teltatia.callmed.ui.order.ShippedOrderVMFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x13 : (NoArgSimpleBindingKodein<Any?>) -> ShippedOrderVMFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): ShippedOrderVMFactory {
        return ShippedOrderVMFactory(receiver.instance())
    }
}
