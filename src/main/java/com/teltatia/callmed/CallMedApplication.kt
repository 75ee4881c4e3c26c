/*
 * Builds the app-wide dependency graph with Kodein and starts OneSignal push messaging when the
 * process starts. The graph is created lazily on first access, and every binding is a singleton,
 * so all consumers of a type share one instance. Data access is layered: the database DAO and the
 * API service feed the data source, which together with Prefs and the DAO feeds the repository.
 * The view-model factories then receive the repository or other bindings through constructor
 * injection.
 */
package com.teltatia.callmed

import android.app.Application
import com.teltatia.callmed.database.AppDatabase
import com.teltatia.callmed.network.CallMedApiService
import com.teltatia.callmed.network.data.main.CallMedDataSource
import com.teltatia.callmed.network.data.main.CallMedDataSourceImpl
import com.teltatia.callmed.repository.CallMedRepository
import com.teltatia.callmed.repository.CallMedRepositoryImpl
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.order.DeliveredOrderVMFactory
import com.teltatia.callmed.ui.order.ForgotPasswordVMFactory
import com.teltatia.callmed.ui.order.NewOrderVMFactory
import com.teltatia.callmed.ui.order.OrderVMFactory
import com.teltatia.callmed.ui.order.PendingOrderVMFactory
import com.teltatia.callmed.ui.order.RejectedOrderVMFactory
import com.teltatia.callmed.ui.order.ShippedOrderVMFactory
import com.teltatia.callmed.ui.order.UpdatePasswordVMFactory
import com.teltatia.callmed.ui.search.SearchVMFactory
import com.teltatia.callmed.ui.user.login.LoginVMFactory
import com.teltatia.callmed.ui.user.register.RegisterVMFactory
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
    /**
     * Kodein.lazy defers building the graph until it is first read, by which point the Application
     * object exists and androidXModule can supply Android types such as its Context.
     */
    override val kodein = Kodein.lazy {
        import(androidXModule(this@CallMedApplication))

        bind() from singleton { Prefs(instance()) }

        bind() from singleton { AppDatabase(instance()) }
        // The DAO comes from the singleton AppDatabase, so every DAO user works against the same
        // database object.
        bind() from singleton { instance<AppDatabase>().appDao() }
        bind() from singleton { CallMedApiService(instance()) }

        bind<CallMedDataSource>() with singleton { CallMedDataSourceImpl(instance()) }
        // Each instance() call is resolved by the declared type of the matching constructor
        // parameter, so these three calls need no explicit types.
        bind<CallMedRepository>() with singleton { CallMedRepositoryImpl(instance(), instance(), instance()) }

        // Screens obtain their view-model factories from this graph, and each factory is shared
        // for the whole process.
        bind() from singleton { RegisterVMFactory(instance()) }
        bind() from singleton { LoginVMFactory(instance(), instance()) }
        bind() from singleton { SharedVMFactory(instance()) }
        bind() from singleton { OrderVMFactory(instance()) }

        bind() from singleton { NewOrderVMFactory(instance()) }
        bind() from singleton { PendingOrderVMFactory(instance()) }
        bind() from singleton { ShippedOrderVMFactory(instance()) }
        bind() from singleton { DeliveredOrderVMFactory(instance()) }
        bind() from singleton { RejectedOrderVMFactory(instance()) }

        bind() from singleton { SearchVMFactory(instance()) }

        bind() from singleton { ForgotPasswordVMFactory(instance()) }
        bind() from singleton { UpdatePasswordVMFactory(instance()) }

    }

    override fun onCreate() {
        // The superclass call must run before OneSignal is initialised, because initialisation
        // uses this Application as its context.
        super.onCreate()

        // initialize `OneSignal`
        OneSignal.initWithContext(this)
        // The app id is set after initWithContext, so the SDK already has a context when it starts
        // with this id.
        OneSignal.setAppId(ONE_SIGNAL_APP_ID)
    }

}
