package com.teltatia.callmed

import com.teltatia.callmed.repository.CallMedRepository
import org.kodein.di.TypeReference

class CallMedApplicationKodeinSpecialInlinedInstanceClosure1x11x1 : TypeReference<CallMedRepository>()
