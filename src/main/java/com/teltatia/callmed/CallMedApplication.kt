package com.teltatia.callmed

import android.app.Application
import com.teltatia.callmed.network.data.main.CallMedDataSource
import com.teltatia.callmed.repository.CallMedRepository
import com.teltatia.callmed.ui.order.OrderVMFactory
import com.teltatia.callmed.utils.Prefs
import com.onesignal.OneSignal
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

private const val ONE_SIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

class CallMedApplication : Application(), KodeinAware {
    override val kodein = Kodein.lazy {
        import(androidXModule(this@CallMedApplication))

        bind() from singleton { Prefs(instance()) }

        bind() from singleton(creator = CallMedApplicationKodeinClosure1x2)
        bind() from singleton(creator = CallMedApplicationKodeinClosure1x3)
        bind() from singleton(creator = CallMedApplicationKodeinClosure1x4)

        bind<CallMedDataSource>() with singleton(creator = CallMedApplicationKodeinClosure1x5)
        bind<CallMedRepository>() with singleton(creator = CallMedApplicationKodeinClosure1x6)

        bind() from singleton(creator = CallMedApplicationKodeinClosure1x7)
        bind() from singleton(creator = CallMedApplicationKodeinClosure1x8)
        bind() from singleton(creator = CallMedApplicationKodeinClosure1x9)
        bind() from singleton { OrderVMFactory(instance()) }

        bind() from singleton(creator = CallMedApplicationKodeinClosure1x11)
        bind() from singleton(creator = CallMedApplicationKodeinClosure1x12)
        bind() from singleton(creator = CallMedApplicationKodeinClosure1x13)
        bind() from singleton(creator = CallMedApplicationKodeinClosure1x14)
        bind() from singleton(creator = CallMedApplicationKodeinClosure1x15)

        bind() from singleton(creator = CallMedApplicationKodeinClosure1x16)

        bind() from singleton(creator = CallMedApplicationKodeinClosure1x17)
        bind() from singleton(creator = CallMedApplicationKodeinClosure1x18)

    }

    override fun onCreate() {
        super.onCreate()

        // initialize `OneSignal`
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
    }

}
