package com.teltatia.callmed

import com.teltatia.callmed.ui.order.DeliveredOrderVMFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CallMedApplicationKodeinClosure1x14 : (NoArgSimpleBindingKodein<Any?>) -> DeliveredOrderVMFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<Any?>): DeliveredOrderVMFactory {
        return DeliveredOrderVMFactory(receiver.instance())
    }
}
