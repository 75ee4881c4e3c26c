package com.teltatia.callmed.ui.search

import org.kodein.di.TypeReference

class SearchFragmentSpecialInlinedInstanceClosure : TypeReference<SearchVMFactory>()
